/*
 * Combines the chosen semiconductors, output inductor and output capacitor of one design with a
 * switching frequency, and turns their losses and volumes into totals and an efficiency. evaluate
 * multiplies each part group by a fixed count and caches the totals together with the input
 * voltage and output power. setEmiFilter runs evaluate again so that the filter volume enters the
 * total. The per-group getters query the parts on every call, while getTotalLosses, getTotalVolume
 * and getEfficiency return the values cached by the last evaluate. toString and the two dataset
 * builders read both kinds of value for reports and JFreeChart charts, and two setters attach
 * chart datasets that this class only stores.
 */
package sollarel;

import gecko.geckomagnetics.EInductor;

import java.text.DecimalFormat;

import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.xy.XYDataset;

public class Configuration
{

    /**
     * Kept only for reporting: toString prints it divided by 1000 as kHz, and evaluate does not
     * use it.
     */
    public final double switchingFrequency;
    public final ParallelBranch rectifierDiodes;
    public final ParallelBranch injectionSwitches;
    public final ParallelBranch highFrequencySwitches;
    public final ParallelBranch freewheelingDiodes;
    public final EInductor outputInductor;
    public final OutputCapacitor outputCapacitor;
    /**
     * totalLosses, totalVolume and efficiency are snapshots from the last evaluate and do not
     * follow later changes in the parts.
     */
    private double totalLosses;
    private double totalVolume;
    /**
     * inputVoltage and outputPower are stored so setEmiFilter can run evaluate again at the same
     * operating point, and the volume getters pass inputVoltage on to the branches.
     */
    private double inputVoltage;
    private double efficiency;
    private double outputPower;
    /**
     * Stays false until setEmiFilter runs. While it is false the filter adds no volume and is left
     * out of toString and the pie chart.
     */
    private boolean emiFilterEnabled = false;
    private double emiFilterVolume = 0;

    /**
     * The four DM values are only printed by toString and do not enter any loss or volume figure
     * here.
     */
    private double dmInductor1;
    private double dmInductor2;
    private double dmCapacitor1;
    private double dmCapacitor2;

    /**
     * Public chart data filled by setCurveDatasets and setSweepDatasets, and null until those are
     * called.
     */
    public XYDataset inductorData;
    public XYDataset capacitorData;
    public XYDataset highFrequencySwitchData;
    public XYDataset injectionSwitchData;
    public XYDataset freewheelingDiodeData;
    public XYDataset rectifierDiodeData;
    public XYDataset highFrequencySwitchCountData;
    public XYDataset injectionSwitchCountData;
    public XYDataset freewheelingDiodeCountData;
    public XYDataset rectifierDiodeCountData;
    
    public Configuration(double frequency, ParallelBranch rectifier, ParallelBranch injection, ParallelBranch highFrequency, ParallelBranch freewheeling, EInductor inductor, OutputCapacitor capacitor, double inputVoltage, double outputPower)
    {
        switchingFrequency = frequency;
        rectifierDiodes = rectifier;
        injectionSwitches = injection;
        highFrequencySwitches = highFrequency;
        freewheelingDiodes = freewheeling;
        outputInductor = inductor;
        outputCapacitor = capacitor;

        // evaluate reads each part's current losses, so those must be computed before
        // construction. OutputCapacitor, for one, reports 0 W until its computeLosses has run.
        evaluate(inputVoltage, outputPower);
    }

    public void evaluate(double inputVoltage, double outputPower)
    {
        this.inputVoltage = inputVoltage;
        this.outputPower = outputPower;
        // Rectifier diodes and injection switches count six times, the high-frequency switches,
        // freewheeling diodes and inductor twice, and the capacitor once. Example: 1 W per branch,
        // 2 W per inductor and 0.5 W in the capacitor give 6 + 6 + 2 + 2 + 4 + 0.5 = 20.5 W.
        totalLosses = 6 * rectifierDiodes.getTotalLosses() + 6 * injectionSwitches.getTotalLosses() + 2 * highFrequencySwitches.getTotalLosses() + 2 * freewheelingDiodes.getTotalLosses() + 2 * outputInductor.getTotalLosses() + outputCapacitor.getLosses();
        double rDV = rectifierDiodes.calculateVolume(inputVoltage);
        double iDV = injectionSwitches.calculateVolume(inputVoltage);
        double hDV = highFrequencySwitches.calculateVolume(inputVoltage);
        double lDV = freewheelingDiodes.calculateVolume(inputVoltage);
        double oIV = outputInductor.calculateBoxedVolume();
        double oCV = outputCapacitor.getVolume();
        // This is zero unless setEmiFilter has run, in which case it is the stored filter volume
        // scaled by 1.3.
        double eFV = getEmiFilterVolume();
        totalVolume = 6 * rDV + 6 * iDV + 2 * hDV + 2 * lDV + 2 * oIV + oCV + eFV;
        // outputPower is multiplied by 1000 to match the losses in watts, so it is taken in
        // kilowatts. Example: 5 kW with 100 W of losses gives 5000 / 5100 = 0.980. Zero output
        // power gives 0, and zero power with zero losses gives NaN.
        efficiency = (outputPower * 1000) / (outputPower * 1000 + totalLosses);
    }

    public double getTotalLosses()
    {
        return totalLosses;
    }

    public double getEfficiency()
    {
        return efficiency;
    }
    
    public double getTotalVolume()
    {
        return totalVolume;
    }
    
    public double getRectifierLosses()
    {
        return 6 * rectifierDiodes.getTotalLosses();
    }

    public double getRectifierVolume()
    {
        // Uses the inputVoltage stored by the last evaluate.
        return 6 * rectifierDiodes.calculateVolume(inputVoltage);
    }
        
    public double getInjectionLosses()
    {
        return 6 * injectionSwitches.getTotalLosses();
    }
 
    public double getInjectionVolume()
    {
        return 6 * injectionSwitches.calculateVolume(inputVoltage);
    }
    
    public double getHfLosses()
    {
        // This is checked only when the JVM runs with assertions enabled. A loss at or below
        // 0.0001 W then throws AssertionError, which also stops toString and
        // createLossCategoryDataset, because both call this getter.
        assert(highFrequencySwitches.getTotalLosses() > 0.0001);
        return 2 * highFrequencySwitches.getTotalLosses();
    }
 
    public double getHfVolume()
    {
        return 2 * highFrequencySwitches.calculateVolume(inputVoltage);
    }
    
    public double getFreewheelLosses()
    {
        return 2 * freewheelingDiodes.getTotalLosses();
    }

    public double getFreewheelVolume()
    {
        return 2 * freewheelingDiodes.calculateVolume(inputVoltage);
    }    
    
    public double getInductorLosses()
    {
        return 2 * outputInductor.getTotalLosses();
    }
 
    public double getInductorVolume()
    {
        return 2 * outputInductor.calculateBoxedVolume();
    }
    
    public double getCapacitorLosses()
    {
        return outputCapacitor.getLosses();
    }
 
    /**
     * Stores the filter values and switches the filter on; nothing here turns it off again, and a
     * second call replaces the values. The evaluate call must come last so that totalVolume picks
     * up the new filter volume. The filter adds no losses.
     */
    public void setEmiFilter(double dmInductor1, double dmInductor2, double dmCapacitor1, double dmCapacitor2, double emiFilterVolume)
    {
        this.dmInductor1 = dmInductor1;
        this.dmInductor2 = dmInductor2;
        this.dmCapacitor1 = dmCapacitor1;
        this.dmCapacitor2 = dmCapacitor2;
        
        this.emiFilterVolume = emiFilterVolume;
        emiFilterEnabled = true;
        evaluate(inputVoltage,outputPower);
    }
    
    public double getEmiFilterVolume()
    {
        // Example: a stored filter volume of 0.002 m^3 is reported as 1.3 * 0.002 = 0.0026 m^3,
        // and evaluate adds this scaled value to totalVolume.
        if(emiFilterEnabled)
            return 1.3 * emiFilterVolume;
        return 0;
    }
    
    @Override
    public String toString()
    {
        // The group totals below are queried from the parts at call time, while the closing totals
        // and efficiency are the cached values. The two agree only if the parts have not changed
        // since the last evaluate.
        String output = "";
        output += "\n--------------------------- Configuration ----------------------------\n";
        // Example: 20000 prints as 20.0 kHz.
        output += "Switching frequency: " + (switchingFrequency/1000) + " kHz\n\n";
        
        output += "Rectifer Diodes:\n" + "Characteristics of single diode:\n";
        output += rectifierDiodes.toString();
        output += "Totals:\n";
        output += "TOTAL LOSSES ALL RECTIFIER DIODES: " + getRectifierLosses() + " W\n";
        output += "Total volume all rectifier diodes: " + getRectifierVolume() + " m^3\n\n";
        
        output += "Current injection switches:\n" + "Characteristics of single switch:\n";
        output += injectionSwitches.toString();
        output += "Totals:\n";
        output += "TOTAL LOSSES ALL INJECTION SWITCHES: " + getInjectionLosses() + " W\n";
        output += "Total volume all injection switches diodes: " + getInjectionVolume() + " m^3\n\n";
        
        output += "High frequency switches:\n" + "Characteristics of single switch:\n";
        output += highFrequencySwitches.toString();
        output += "Totals:\n";
        output += "TOTAL LOSSES ALL HIGH FREQUENCY SWITCHES: " + getHfLosses() + " W\n";
        output += "Total volume all high frequency switches: " + getHfVolume() + " m^3\n\n";
        
        output += "Freewheeling Diodes:\n" + "Characteristics of single diode:\n";
        output += freewheelingDiodes.toString();
        output += "Totals:\n";
        output += "TOTAL LOSSES ALL FREEWHEELING DIODES: " + getFreewheelLosses() + " W\n";
        output += "Total volume all freewheeling diodes: " + getFreewheelVolume() + " m^3\n\n";
        
        output += "Output inductor:\n" + outputInductor.toString() + "\n";
        output += "Totals:\n";
        output += "TOTAL LOSSES ALL OUTPUT INDUCTORS: " + getInductorLosses() + " W\n";
        output += "Total volume all output inductors: " + getInductorVolume() + " m^3\n\n";
        
        output += "Output capacitor:\n" + outputCapacitor.toString() + "\n\n\n";
        if(emiFilterEnabled)
        {
            output += "DM EMI Filter:\n";
            output += "LDM1 = " + dmInductor1 + " H\n";
            output += "LDM2 = " + dmInductor2 + " H\n";
            output += "CDM1 = " + dmCapacitor1 + " F\n";
            output += "CDM2 = " + dmCapacitor2 + " F\n";
            output += "Total estimated EMI Filter volume: " + getEmiFilterVolume() + " m^3\n\n\n";
        }
        output += "\nTOTAL VOLUME: " + totalVolume + " m^3\n";
        output += "TOTAL LOSSES: " + totalLosses + " W\n";
        output += "EFFICIENCY: " + efficiency;
        output += "\n--------------------------- end Configuration ----------------------------\n";
        
        return output;
    }
    
    public DefaultPieDataset createVolumePieDataset()
    {
        // Each slice value is a volume in m^3 times 1000, that is in litres, and its label carries
        // the same value with at most five decimals. For example, 0.0012 m^3 becomes a slice of
        // 1.2 labelled 1.2 L. The label is the pie key, so each group needs distinct label text.
        DefaultPieDataset dataset = new DefaultPieDataset();
        DecimalFormat df = new DecimalFormat("##.#####");
        dataset.setValue("Rect. Diodes (" + df.format(getRectifierVolume()*1000) + " L)", new Double(getRectifierVolume()*1000));
        dataset.setValue("Inj. Switches (" + df.format(getInjectionVolume()*1000) + " L)", new Double(getInjectionVolume()*1000));
        dataset.setValue("HF Switches (" + df.format(getHfVolume()*1000) + " L)", new Double(getHfVolume()*1000));
        dataset.setValue("Freewh. Diodes (" + df.format(getFreewheelVolume()*1000) + " L)", new Double(getFreewheelVolume()*1000));
        dataset.setValue("Output Inductors (" + df.format(getInductorVolume()*1000) + " L)", new Double(getInductorVolume()*1000));
        dataset.setValue("Output Capacitor (" + df.format(outputCapacitor.getVolume()*1000) + " L)", new Double(outputCapacitor.getVolume()*1000));
        // The filter slice uses the volume scaled by 1.3, which matches what evaluate counts.
        if(emiFilterEnabled)
            dataset.setValue("EMI Filter (" + df.format(getEmiFilterVolume()*1000) + " L)", new Double(getEmiFilterVolume()*1000));
        return dataset;
    }

    public CategoryDataset createLossCategoryDataset()
    {
        // Builds one series of six loss bars in watts, one per part group. The EMI filter has no
        // bar because it carries no losses here.
        final String series1 = "Losses";            
        final String category1 = "Rect. Diodes";
        final String category2 = "Inj. Switches";
        final String category3 = "HF Switches";
        final String category4 = "Freewh. Diodes";
        final String category5 = "Output Inductors";
        final String category6 = "Output Capacitor";                                                             

        final DefaultCategoryDataset dataset = new DefaultCategoryDataset();      
        dataset.addValue(getRectifierLosses(), series1, category1);      
        dataset.addValue(getInjectionLosses(), series1, category2);      
        dataset.addValue(getHfLosses(), series1, category3);      
        dataset.addValue(getFreewheelLosses(), series1, category4);      
        dataset.addValue(getInductorLosses(), series1, category5);      
        dataset.addValue(outputCapacitor.getLosses(), series1, category6);      
        
        return dataset;  
    }
    
    /**
     * Only stores the references; nothing in this class reads these fields.
     */
    public void setCurveDatasets(XYDataset inductorData, XYDataset capacitorData, XYDataset highFrequencySwitchData,
            XYDataset injectionSwitchData, XYDataset freewheelingDiodeData, XYDataset rectifierDiodeData)
    {   
        this.inductorData = inductorData;
        this.capacitorData = capacitorData;
        this.highFrequencySwitchData = highFrequencySwitchData;
        this.injectionSwitchData = injectionSwitchData;
        this.freewheelingDiodeData = freewheelingDiodeData;
        this.rectifierDiodeData = rectifierDiodeData;
    }
    
    /**
     * Works like setCurveDatasets for the four count sweeps; the inductor and capacitor have no
     * sweep entry.
     */
    public void setSweepDatasets(XYDataset highFrequencySwitchCountData, XYDataset injectionSwitchCountData,XYDataset freewheelingDiodeCountData,XYDataset rectifierDiodeCountData)
    {   
        this.highFrequencySwitchCountData = highFrequencySwitchCountData;
        this.injectionSwitchCountData = injectionSwitchCountData;
        this.freewheelingDiodeCountData = freewheelingDiodeCountData;
        this.rectifierDiodeCountData = rectifierDiodeCountData;
    }
}
