/*
 * Edits total diameter d, strand diameter di, strand count n and a compacting factor, showing
 * millimetres while exchanging metres through ParameterRange arrays and a double array. Each input
 * forwards through its own small listener object to one of the on-handlers at the end, and every
 * handler finishes with owner.update(). Two flags steer the rest: active, cleared by load and set
 * by setActive, and singleStrand, which drops d and n from getSides and makes setSides expect only
 * the di range. getSides and setSides share one array layout, and getValues and setValues share
 * the factor's scaling, so a change to one side of either pair must be mirrored in the other.
 */
package sollarel.ui;

import gecko.geckodb.GeneralDBRecord;
import sollarel.ParameterRange;

import java.awt.event.ActionEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.event.ChangeEvent;

public class StrandInputPanel extends JPanel implements ConditionsEditor {

    /**
     * Assigned only in the constructor; its update() is called at the end of every handler,
     * including the handler calls made by setActive, setSingleStrand and setSides.
     */
    private InputPanelOwner owner ;
    
    /**
     * The component fields are null until initComponents runs, so no other method may be called
     * before construction finishes.
     */
    public StrandInputPanel(InputPanelOwner owner) {
        this.owner = owner ;
        initComponents();
    }

    /**
     * While false, getSides returns an empty array, getValues returns an empty array and
     * setSingleStrand only stores its flag.
     */
    private boolean active = true ;
    /**
     * Kept even while inactive so that setActive(true) can reapply it; when true, getSides returns
     * only the di range and setSides reads only newSides[0].
     */
    private boolean singleStrand = false ;
    
    @Override
    public void load(GeneralDBRecord loadedRecord) {
        // The cast throws ClassCastException if the field holds another type. Each parsed value is
        // multiplied by 1e3 for the mm fields, the inverse of the division by 1000 in getSides.
        String dimensionsString = (String) loadedRecord.getFieldData("DIMENSIONS") ;
        
        // Locale.ROOT keeps a point as decimal separator so Double.parseDouble can read the text
        // back. The # digits drop trailing zeros: d of 0.004 shows as "4", not "4.0"; bFormat
        // keeps up to four decimals, cFormat one.
        DecimalFormat cFormat = new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT)) ;
        DecimalFormat bFormat = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.ROOT)) ;
        
        strandDiameter.setText(bFormat.format(1e3*DimensionParser.parse("di",dimensionsString))) ;
        totalDiameter.setText(cFormat.format(1e3*DimensionParser.parse("d",dimensionsString))) ;
        // The int cast truncates, so a parsed 7.9 would show as 7. The compacting factor field is
        // left unchanged by load.
        strandCount.setText(Integer.toString((int)DimensionParser.parse("n",dimensionsString))) ;
        
        // Compares against the rounded text just written. A maximum not above the loaded minimum
        // becomes twice it: di 3.0 with max 2.0 gives 6.0, and n 30 with max 25 gives 60.
        if (Double.parseDouble(strandDiameterMax.getText())<=Double.parseDouble(strandDiameter.getText())) {
            strandDiameterMax.setText(bFormat.format(1e3*DimensionParser.parse("di",dimensionsString)*2.0)) ;
        }
        if (Double.parseDouble(strandCountMax.getText())<=Double.parseDouble(strandCount.getText())) {
            strandCountMax.setText(Integer.toString(2*(int)DimensionParser.parse("n",dimensionsString))) ;
        }
        
        // Loaded dimensions end up shown as fixed; setActive(false) also runs the Fixed handlers,
        // each of which calls owner.update().
        this.setActive(false) ;
    }
    
    /**
     * The argument becomes the active flag. Active frees di, n and the compacting factor with
     * nothing fixed, and d stays disabled until its Fixed box is ticked; a single strand then keeps
     * d unfixable and n fixed. Inactive disables and fixes everything.
     */
    @Override
    public void setActive(boolean active) {
        this.active = active ;
        if ( active ) {
            totalDiameter.setEnabled(false);
            totalFixed.setEnabled(true) ;
            totalFixed.setSelected(false);
            strandDiameter.setEnabled(true);
            strandDiameterStep.setEnabled(true);
            strandDiameterFixed.setEnabled(true);
            strandDiameterFixed.setSelected(false);
            strandCount.setEnabled(true);
            strandCountStep.setEnabled(true);
            strandCountFixed.setEnabled(true);
            strandCountFixed.setSelected(false);
            compactingFactor.setEnabled(true);
        } else {
            totalDiameter.setEnabled(false);
            totalFixed.setEnabled(false);
            totalFixed.setSelected(true) ;
            strandDiameter.setEnabled(false);
            strandDiameterStep.setEnabled(false) ;
            strandDiameterFixed.setEnabled(false);
            strandDiameterFixed.setSelected(true);
            strandCount.setEnabled(false);
            strandCountStep.setEnabled(false);
            strandCountFixed.setEnabled(false);
            strandCountFixed.setSelected(true);
            compactingFactor.setEnabled(false);
        }
        // These handlers run after the boxes are set so the max fields and step spinners follow
        // them. The total-diameter handler runs last and re-derives the di and n Fixed boxes and
        // the compacting field from totalFixed, overriding what was set above: ticked, it fixes
        // both and disables the factor.
        onFixedStrandDiameterChanged(null) ;
        onFixedStrandCountChanged(null) ;
        onFixedTotalDiameterChanged(null);
        // A single strand recorded while inactive locks d and n again once active.
        if ( singleStrand ) {
            setSingleStrand(true) ;
        }
    }
    
    @Override
    public void setSingleStrand(boolean singleStrand) {
        // While inactive only the flag changes; setActive reapplies it later.
        this.singleStrand = singleStrand ;
        if ( active ) {
            if (singleStrand) {
                totalDiameter.setEnabled(false);
                totalFixed.setEnabled(false) ;
                totalFixed.setSelected(false) ; // only if active
                // The total handler must run before n is locked, because it clears
                // strandCountFixed; in the other order n would end up free again. Ticking
                // strandCountFixed afterwards disables the n maximum and step through its own
                // handler.
                onFixedTotalDiameterChanged(null);
                strandCount.setEnabled(false);
                strandCountFixed.setEnabled(false);
                strandCountFixed.setSelected(true);
                onFixedStrandCountChanged(null) ;
            } else {
                // Restores the free d and n state that setActive(true) sets.
                totalDiameter.setEnabled(false);
                totalFixed.setEnabled(true) ;
                totalFixed.setSelected(false);
                onFixedTotalDiameterChanged(null);
                strandCount.setEnabled(true);
                strandCountFixed.setEnabled(true);
                strandCountFixed.setSelected(false);
                onFixedStrandCountChanged(null) ;
            }
        }
    }
    
    @Override
    public ParameterRange[] getSides() {
        
        // note: conversions to (metres)
        
        ParameterRange[] result ;
        
        // The text is read as shown, even when not yet confirmed with Enter; text that is not a
        // number makes Double.parseDouble throw NumberFormatException, which this method does not
        // catch.
        if ( active ) {
            // Millimetres to metres: the default "4.0" gives 0.004.
            double d = Double.parseDouble(totalDiameter.getText())/1000.0 ;
            boolean d_singleValue = totalFixed.isSelected() ;
            double di_minimum = Double.parseDouble(strandDiameter.getText())/1000.0 ;
            double di_maximum = Double.parseDouble(strandDiameterMax.getText())/1000.0 ;
            // The diameter spinner model holds Double values and the count model Integer ones,
            // matching these casts; the default step of 0.01 mm becomes 1e-5 m.
            double di_step = (Double) strandDiameterStep.getValue()/1000.0 ;
            boolean di_singleValue = strandDiameterFixed.isSelected() ;
            double n_minimum = Double.parseDouble(strandCount.getText()) ;
            double n_maximum = Double.parseDouble(strandCountMax.getText()) ;
            double n_step = (int) strandCountStep.getValue() ;
            boolean n_singleValue = strandCountFixed.isSelected() ;

            // d becomes a degenerate range whose minimum, maximum and step all equal the entered
            // value.
            ParameterRange sideD = new ParameterRange(
                    "Total wire diameter (m)" ,
                    d, 
                    d,
                    d,
                    d_singleValue) ; 
            ParameterRange sideDi = new ParameterRange(
                    "Strand diameter (bare) di (m)" ,
                    di_minimum, 
                    di_maximum, 
                    di_step,
                    di_singleValue) ;
            ParameterRange sideN = new ParameterRange( 
                    "Number of strands",
                    n_minimum, 
                    n_maximum, 
                    n_step,
                    n_singleValue) ;
            // Layout shared with setSides: single strand gives [di], fixed d gives [d, di, n],
            // free d gives [di, n]. The d range is built in every active case but returned only
            // when d is fixed.
            if ( singleStrand ) {
                result = new ParameterRange[] { sideDi } ;
            } else {
                if ( d_singleValue ) {
                    result = new ParameterRange[] { sideD, sideDi, sideN } ;
                } else {                    
                    result = new ParameterRange[] { sideDi, sideN } ;
                }
            }
        } else {
            // An inactive panel contributes no ranges.
            result = new ParameterRange[0] ;
        }

        return result ;
    }

    @Override
    public void setSides(ParameterRange[] newSides) {
        
        DecimalFormat cFormat = new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT)) ;
        DecimalFormat bFormat = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.ROOT)) ;
        
        // Reads the layout getSides writes. The single branch needs one element, the three-range
        // branch three and the other branch two; fewer throw ArrayIndexOutOfBoundsException.
        if ( singleStrand ) {
            strandDiameter.setText(bFormat.format(1e3*newSides[0].minimum)) ;
            strandDiameterMax.setText(bFormat.format(1e3*newSides[0].maximum)) ;
            strandDiameterStep.setValue(1e3*newSides[0].step) ;
            strandDiameterFixed.setSelected(newSides[0].singleValue) ;
            onFixedStrandDiameterChanged(null) ;
        } else {            
            // More than two ranges means the first is d; only its minimum is shown, its maximum
            // and step are ignored.
            if ( newSides.length>2 ) {
                totalDiameter.setText(cFormat.format(1e3*newSides[0].minimum)) ;
                totalFixed.setSelected(newSides[0].singleValue) ;
                // This handler runs before the strand boxes are set, because it overwrites them
                // from totalFixed; the singleValue flags of newSides[1] and newSides[2] are then
                // applied after it.
                onFixedTotalDiameterChanged(null) ;
                
                strandDiameter.setText(bFormat.format(1e3*newSides[1].minimum)) ;
                strandDiameterMax.setText(bFormat.format(1e3*newSides[1].maximum)) ;
                strandDiameterStep.setValue(1e3*newSides[1].step) ;
                strandDiameterFixed.setSelected(newSides[1].singleValue) ;
                onFixedStrandDiameterChanged(null) ;
                
                // The int casts truncate, so a range maximum of 25.9 shows as 25.
                strandCount.setText(Integer.toString((int) newSides[2].minimum)) ;
                strandCountMax.setText(Integer.toString((int) newSides[2].maximum)) ;
                strandCountStep.setValue((int) newSides[2].step) ;
                strandCountFixed.setSelected(newSides[2].singleValue) ;
                onFixedStrandCountChanged(null) ;
            } else {
                // Two ranges mean d is free.
                totalFixed.setSelected(false) ;
                // As above, the total handler resets the strand boxes before the ranges overwrite
                // them. Each non-single branch calls owner.update five times, three of them
                // through the total handler.
                onFixedTotalDiameterChanged(null) ;
                
                strandDiameter.setText(bFormat.format(1e3*newSides[0].minimum)) ;
                strandDiameterMax.setText(bFormat.format(1e3*newSides[0].maximum)) ;
                strandDiameterStep.setValue(1e3*newSides[0].step) ;
                strandDiameterFixed.setSelected(newSides[0].singleValue) ;
                onFixedStrandDiameterChanged(null) ;

                strandCount.setText(Integer.toString((int) newSides[1].minimum)) ;
                strandCountMax.setText(Integer.toString((int) newSides[1].maximum)) ;
                strandCountStep.setValue((int) newSides[1].step) ;
                strandCountFixed.setSelected(newSides[1].singleValue) ;
                onFixedStrandCountChanged(null) ;
            }
        }
    }    

    @Override
    public double[] getValues() {
        
        // The text is divided by 1e3, so the default "1.3" returns 0.0013; setValues multiplies by
        // 1e3 again.
        double result = Double.parseDouble(compactingFactor.getText())/1e3 ; // only result param to be returned by getValues
        
        // The factor is returned only when active and either d is free or a single strand is
        // edited; with d fixed the total handler has disabled the factor field and the array is
        // empty.
        if ( active && ( !totalFixed.isSelected() || singleStrand ) ) {
            return new double[] { result } ;
        } else {
            return new double[0] ;
        }
    }
        
    @Override
    public void setValues(double[] newValues) {
        
        // One decimal: 0.00134 becomes 1.34 and shows as "1.3". An empty array throws
        // ArrayIndexOutOfBoundsException. Unlike setSides, no handler or owner.update() runs here.
        DecimalFormat dFormat = new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT)) ;
        
        compactingFactor.setText(dFormat.format(1e3*newValues[0])) ;
    }

    /**
     * Creates every component, sets defaults (d 4.0 mm, di 1.3 to 2.0 mm, n 7 to 25, factor 1.3),
     * attaches one forwarding listener per input, then lays them out. Font style 0 is Font.PLAIN.
     */
    private void initComponents() {
        labelTotalDiameter = new JLabel();
        labelDiameterD = new JLabel();
        totalDiameter = new JTextField();
        labelUnitMm1 = new JLabel();
        labelStrandDiameter = new JLabel();
        strandDiameter = new JTextField();
        labelDiameterDi = new JLabel();
        labelUnitMm2 = new JLabel();
        totalFixed = new JCheckBox();
        labelTo1 = new JLabel();
        strandDiameterMax = new JTextField();
        labelBy1 = new JLabel();
        strandDiameterStep = new JSpinner(); //delta = 0.01mm
        strandDiameterFixed = new JCheckBox();
        compactingFactor = new JTextField();
        labelCompacting = new JLabel();
        labelStrandCount = new JLabel();
        labelStrandN = new JLabel();
        strandCount = new JTextField();
        labelTo2 = new JLabel();
        strandCountMax = new JTextField();
        labelBy2 = new JLabel();
        strandCountStep = new JSpinner();
        strandCountFixed = new JCheckBox();
        labelNote1 = new JLabel();
        labelNote2 = new JLabel();

        labelTotalDiameter.setFont(new java.awt.Font("Dialog", 0, 12));
        labelTotalDiameter.setText("Total wire diameter:");

        labelDiameterD.setFont(new java.awt.Font("Dialog", 0, 12));
        labelDiameterD.setText("d:");

        totalDiameter.setHorizontalAlignment(JTextField.TRAILING);
        totalDiameter.setText("4.0");
        // d starts disabled; only ticking its Fixed box enables it, through
        // onFixedTotalDiameterChanged.
        totalDiameter.setEnabled(false);
        totalDiameter.addActionListener(new TotalDiameterFieldListener(this));

        labelUnitMm1.setFont(new java.awt.Font("Dialog", 0, 12));
        labelUnitMm1.setText("mm");

        labelStrandDiameter.setFont(new java.awt.Font("Dialog", 0, 12));
        labelStrandDiameter.setText("Strand diameter (bare):");

        strandDiameter.setHorizontalAlignment(JTextField.TRAILING);
        strandDiameter.setText("1.3");
        strandDiameter.addActionListener(new StrandDiameterFieldListener(this));

        labelDiameterDi.setFont(new java.awt.Font("Dialog", 0, 12));
        labelDiameterDi.setText("di:");

        labelUnitMm2.setFont(new java.awt.Font("Dialog", 0, 12));
        labelUnitMm2.setText("mm");

        totalFixed.setFont(new java.awt.Font("Dialog", 0, 12));
        totalFixed.setText("Fixed");
        totalFixed.addActionListener(new FixedTotalDiameterListener(this));

        labelTo1.setFont(new java.awt.Font("Dialog", 0, 12));
        labelTo1.setText("to");

        strandDiameterMax.setHorizontalAlignment(JTextField.TRAILING);
        strandDiameterMax.setText("2.0");
        strandDiameterMax.addActionListener(new StrandDiameterMaxFieldListener(this));

        labelBy1.setFont(new java.awt.Font("Dialog", 0, 12));
        labelBy1.setText("by");

        strandDiameterStep.setFont(new java.awt.Font("Dialog", 0, 12));
        // Steps from 0.01 to 2.0 mm in increments of 0.01; the Double values this model holds are
        // what the cast in getSides expects.
        strandDiameterStep.setModel(new javax.swing.SpinnerNumberModel(0.01, 0.01, 2.0, 0.01));
        strandDiameterStep.setFocusCycleRoot(true);
        strandDiameterStep.setPreferredSize(new java.awt.Dimension(21, 20)); //delta = 0.01mm
        strandDiameterStep.addChangeListener(new StrandDiameterStepListener(this));

        strandDiameterFixed.setFont(new java.awt.Font("Dialog", 0, 12));
        strandDiameterFixed.setText("Fixed");
        strandDiameterFixed.addActionListener(new FixedStrandDiameterListener(this));

        compactingFactor.setHorizontalAlignment(JTextField.TRAILING);
        compactingFactor.setText("1.3");
        compactingFactor.addActionListener(new CompactingFactorFieldListener(this));

        labelCompacting.setFont(new java.awt.Font("Dialog", 0, 12));
        labelCompacting.setText("Compacting factor:");

        labelStrandCount.setFont(new java.awt.Font("Dialog", 0, 12));
        labelStrandCount.setText("Number of strands:");

        labelStrandN.setFont(new java.awt.Font("Dialog", 0, 12));
        labelStrandN.setText("n:");

        strandCount.setHorizontalAlignment(JTextField.TRAILING);
        strandCount.setText("7");
        strandCount.addActionListener(new StrandCountFieldListener(this));

        labelTo2.setFont(new java.awt.Font("Dialog", 0, 12));
        labelTo2.setText("to");

        strandCountMax.setHorizontalAlignment(JTextField.TRAILING);
        strandCountMax.setText("25");
        strandCountMax.addActionListener(new StrandCountMaxFieldListener(this));

        labelBy2.setFont(new java.awt.Font("Dialog", 0, 12));
        labelBy2.setText("by");

        strandCountStep.setFont(new java.awt.Font("Dialog", 0, 12));
        // Integer values from 1 to 10, matching the int casts in getSides and setSides.
        strandCountStep.setModel(new javax.swing.SpinnerNumberModel(1, 1, 10, 1));
        strandCountStep.setFocusCycleRoot(true);
        strandCountStep.setPreferredSize(new java.awt.Dimension(21, 20));
        strandCountStep.addChangeListener(new StrandCountStepListener(this));

        strandCountFixed.setFont(new java.awt.Font("Dialog", 0, 12));
        strandCountFixed.setText("Fixed");
        strandCountFixed.addActionListener(new FixedStrandCountListener(this));

        labelNote1.setFont(new java.awt.Font("Dialog", 0, 10));
        labelNote1.setText("Note: Compacting factor should be set to include");

        labelNote2.setFont(new java.awt.Font("Dialog", 0, 10));
        labelNote2.setText("effects of all isolation layers.");

        // GroupLayout needs each component in both the horizontal and the vertical group, or it
        // throws IllegalStateException during layout, so a new component must be added to both.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontal and vertical placement are set separately: strandDiameterStep is aligned in
        // the d row's horizontal group yet sits vertically in the di row, and strandCountFixed
        // shares a column with labelBy1 but sits vertically in the n label row.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(labelTotalDiameter)
                                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(totalFixed))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(labelStrandDiameter)
                                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(strandDiameterFixed))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(labelDiameterD)
                                    .addGap(6, 6, 6)
                                    .addComponent(totalDiameter, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                            .addGap(0, 0, Short.MAX_VALUE)
                                            .addComponent(strandDiameterStep, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layout.createSequentialGroup()
                                            .addComponent(labelUnitMm1)
                                            .addGap(0, 0, Short.MAX_VALUE))))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(labelDiameterDi)
                                    .addGap(4, 4, 4)
                                    .addComponent(strandDiameter, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                                    .addGap(10, 10, 10)
                                    .addComponent(labelTo1)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(strandDiameterMax, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                                    .addGap(8, 8, 8)
                                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(labelBy1)
                                        .addGroup(layout.createSequentialGroup()
                                            .addGap(12, 12, 12)
                                            .addComponent(strandCountFixed)))
                                    .addGap(0, 0, Short.MAX_VALUE)))
                            .addGap(4, 4, 4)
                            .addComponent(labelUnitMm2))
                        .addComponent(labelStrandCount)
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                .addGroup(layout.createSequentialGroup()
                                    .addGap(0, 0, Short.MAX_VALUE)
                                    .addComponent(labelCompacting)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(compactingFactor, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE))
                                .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                                    .addComponent(labelStrandN)
                                    .addGap(4, 4, 4)
                                    .addComponent(strandCount, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                                    .addGap(10, 10, 10)
                                    .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                        .addGroup(layout.createSequentialGroup()
                                            .addGap(102, 102, 102)
                                            .addComponent(strandCountStep, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layout.createSequentialGroup()
                                            .addComponent(labelTo2)
                                            .addPreferredGap(ComponentPlacement.RELATED)
                                            .addComponent(strandCountMax, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                                            .addGap(8, 8, 8)
                                            .addComponent(labelBy2)
                                            .addGap(0, 0, Short.MAX_VALUE)))))
                            .addGap(26, 26, 26))
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                            .addGap(0, 0, Short.MAX_VALUE)
                            .addComponent(labelNote1)))
                    .addContainerGap())
                .addGroup(layout.createSequentialGroup()
                    .addGap(53, 53, 53)
                    .addComponent(labelNote2)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Rows from the top: d label with Fixed box, d field, di label with Fixed box, di range, n
        // label with Fixed box, n range, compacting factor, then the two notes.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelTotalDiameter)
                    .addComponent(totalFixed))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(labelDiameterD)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(totalDiameter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelUnitMm1)))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(labelStrandDiameter)
                    .addComponent(strandDiameterFixed))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelDiameterDi)
                    .addComponent(strandDiameter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelTo1)
                    .addComponent(strandDiameterMax, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(strandDiameterStep, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelBy1)
                    .addComponent(labelUnitMm2))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelStrandCount)
                    .addComponent(strandCountFixed))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(strandCount, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelStrandN)
                    .addComponent(labelTo2)
                    .addComponent(strandCountMax, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(strandCountStep, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelBy2))
                .addGap(12, 12, 12)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(compactingFactor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelCompacting))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(labelNote1)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(labelNote2)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    /**
     * Text-field handlers fire on Enter and only ask the owner to update; the typed text is read
     * later by getSides or getValues.
     */
    void onTotalDiameterAction(ActionEvent evt) {
        owner.update();
    }

    void onStrandDiameterAction(ActionEvent evt) {
        owner.update();
    }

    /**
     * Fixing d fixes di and n and disables the compacting factor; freeing d frees them. The nested
     * handler calls update the max and step controls for the boxes changed here. evt is only
     * passed along and is null on internal calls; owner.update runs three times per call.
     */
    void onFixedTotalDiameterChanged(ActionEvent evt) {
        if (totalFixed.isSelected()) {
            totalDiameter.setEnabled(true);
            strandDiameterFixed.setSelected(true);
            strandDiameterFixed.setEnabled(false);
            strandCountFixed.setSelected(true);
            strandCountFixed.setEnabled(false);
            compactingFactor.setEnabled(false);
        } else {
            totalDiameter.setEnabled(false);
            strandDiameterFixed.setSelected(false);
            strandDiameterFixed.setEnabled(true);
            strandCountFixed.setSelected(false);
            strandCountFixed.setEnabled(true);
            compactingFactor.setEnabled(true);
        }
        onFixedStrandDiameterChanged(evt) ;
        onFixedStrandCountChanged(evt);
        owner.update();
    }

    void onStrandDiameterMaxAction(ActionEvent evt) {
        owner.update();
    }

    void onStrandDiameterStepChanged(ChangeEvent evt) {
        owner.update();
    }

    /**
     * A fixed di disables its maximum and step, leaving only the minimum field open for di.
     */
    void onFixedStrandDiameterChanged(ActionEvent evt) {
        if (strandDiameterFixed.isSelected()) {
            strandDiameterMax.setEnabled(false);
            strandDiameterStep.setEnabled(false);
        } else {
            strandDiameterMax.setEnabled(true);
            strandDiameterStep.setEnabled(true);
        }
        owner.update();
    }

    void onCompactingFactorAction(ActionEvent evt) {
        owner.update();
    }

    void onStrandCountAction(ActionEvent evt) {
        owner.update();
    }

    void onStrandCountMaxAction(ActionEvent evt) {
        owner.update();
    }

    void onStrandCountStepChanged(ChangeEvent evt) {
        owner.update();
    }

    /**
     * A fixed n disables its maximum and step, leaving only the minimum field open for n.
     */
    void onFixedStrandCountChanged(ActionEvent evt) {
        if (strandCountFixed.isSelected()) {
            strandCountMax.setEnabled(false);
            strandCountStep.setEnabled(false);
        } else {
            strandCountMax.setEnabled(true);
            strandCountStep.setEnabled(true);
        }
        owner.update();
    }

    /**
     * getSides reads these three boxes as the singleValue flags of the d, di and n ranges.
     */
    private JCheckBox totalFixed;
    private JCheckBox strandDiameterFixed;
    private JCheckBox strandCountFixed;

    private JLabel labelCompacting;
    private JLabel labelNote1;
    private JLabel labelNote2;
    private JLabel labelDiameterD;
    private JLabel labelDiameterDi;
    private JLabel labelTotalDiameter;
    private JLabel labelUnitMm1;
    private JLabel labelStrandDiameter;

    private JLabel labelBy1;
    private JLabel labelTo1;
    private JLabel labelUnitMm2;
    private JLabel labelBy2;
    private JLabel labelTo2;
    private JLabel labelStrandCount;
    private JLabel labelStrandN;
    private JSpinner strandDiameterStep;
    private JSpinner strandCountStep;
    private JTextField compactingFactor;
    private JTextField totalDiameter;
    private JTextField strandDiameterMax;
    private JTextField strandDiameter;

    private JTextField strandCountMax;
    private JTextField strandCount;
}
