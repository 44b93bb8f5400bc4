/*
 * Keeps each mutable name field beside a final constant that holds its default, in blocks of
 * related names. The class cannot be instantiated or subclassed, so all access is static. An
 * assignment to a mutable field is seen by every later reader in the same JVM. Assigning the
 * paired constant back restores a default.
 */
package sollarel;

public final class ParameterKeys
{


    /**
     * The element and signal names GeckoBridge uses. They are mutable and each starts at the
     * default name of its paired constant, so a renamed element in a user's model file can be
     * matched by changing the field (the Model tab does so).
     */
    public static String moduleSwitch4 = ParameterKeys.keyD4;
    /**
     * The mutable fields read constants declared further down. This works because those constants
     * are compile-time constants whose literal values are inlined, so no paired field starts out
     * null. If a constant's literal were replaced by a computed value, the forward read would
     * yield null.
     */
    public static String moduleSwitch5 = ParameterKeys.keyD5;
    public static String moduleSwitch6 = ParameterKeys.keyD6;
    public static String moduleSwitch1 = ParameterKeys.keyD1;
    public static String moduleSwitch2 = ParameterKeys.keyD2;
    public static String moduleSwitch3 = ParameterKeys.keyD3;
    /**
     * In this block the module switch numbers match their constants one to one, which some blocks
     * below do not.
     */
    public static final String keyD4 = "D.4";
    public static final String keyD5 = "D.5";
    public static final String keyD6 = "D.6";
    public static final String keyD1 = "D.1";
    public static final String keyD2 = "D.2";
    public static final String keyD3 = "D.3";
    /**
     * The two thermal resistance fields default to Rth.2 and Rth.3, and the thermal capacitance to
     * Cth.1.
     */
    public static String moduleThermalResistance = ParameterKeys.keyRth2;
    public static String moduleCaseThermalResistance = ParameterKeys.keyRth3;
    public static String moduleThermalCapacitance = ParameterKeys.keyCth1;
    public static final String keyRth2 = "Rth.2";
    public static final String keyRth3 = "Rth.3";
    public static final String keyCth1 = "Cth.1";
    /**
     * outputCurrentSecondary defaults to V_DN and currentAverage2 to T_DN. Field names and
     * constant letters do not always agree, so always go by the constant.
     */
    public static String outputCurrent = ParameterKeys.keyIDN;
    public static String outputCurrentSecondary = ParameterKeys.keyVDN;
    public static String currentAverage1 = ParameterKeys.keyPDN;
    public static String currentAverage2 = ParameterKeys.keyTDN;
    public static final String keyIDN = "I_DN";
    public static final String keyVDN = "V_DN";
    public static final String keyPDN = "P_DN";
    public static final String keyTDN = "T_DN";
    /**
     * Switches and diodes alternate. threeLegDiode1 defaults to D.10 and threeLegDiode2 to D.9, so
     * the diode field numbers do not follow the constant numbers and any mapping must go through
     * the constants.
     */
    public static String threeLegSwitch1 = ParameterKeys.keyS1a;
    public static String threeLegDiode1 = ParameterKeys.keyD10;
    public static String threeLegSwitch2 = ParameterKeys.keyS1b;
    public static String threeLegDiode2 = ParameterKeys.keyD9;
    public static String threeLegSwitch3 = ParameterKeys.keyS2a;
    public static String threeLegDiode3 = ParameterKeys.keyD11;
    public static String threeLegSwitch4 = ParameterKeys.keyS2b;
    public static String threeLegDiode4 = ParameterKeys.keyD12;
    public static String threeLegSwitch5 = ParameterKeys.keyS3a;
    public static String threeLegDiode5 = ParameterKeys.keyD13;
    public static String threeLegSwitch6 = ParameterKeys.keyS3b;
    public static String threeLegDiode6 = ParameterKeys.keyD14;
    public static final String keyS1a = "S1a";
    public static final String keyD10 = "D.10";
    public static final String keyS1b = "S1b";
    public static final String keyD9 = "D.9";
    public static final String keyS2a = "S2a";
    public static final String keyD11 = "D.11";
    public static final String keyS2b = "S2b";
    public static final String keyD12 = "D.12";
    public static final String keyS3a = "S3a";
    public static final String keyD13 = "D.13";
    public static final String keyS3b = "S3b";
    public static final String keyD14 = "D.14";
    /**
     * This block repeats the module block's pattern with Rth.6, Rth.7 and Cth.2.
     */
    public static String threeLegThermalResistance = ParameterKeys.keyRth6;
    public static String threeLegCaseThermalResistance = ParameterKeys.keyRth7;
    public static String threeLegThermalCapacitance = ParameterKeys.keyCth2;
    public static final String keyRth6 = "Rth.6";
    public static final String keyRth7 = "Rth.7";
    public static final String keyCth2 = "Cth.2";
    public static String voltageSignal1 = ParameterKeys.keyISy;
    public static String voltageSignal2 = ParameterKeys.keyVSy;
    public static String voltageAverage1 = ParameterKeys.keyPSy;
    public static String voltageAverage2 = ParameterKeys.keyTSy;
    public static final String keyISy = "I_Sy";
    public static final String keyVSy = "V_Sy";
    public static final String keyPSy = "P_Sy";
    public static final String keyTSy = "T_Sy";
    public static String igbtPairSwitch1 = ParameterKeys.keyIGBT1;
    public static String igbtPairSwitch2 = ParameterKeys.keyIGBT2;
    public static final String keyIGBT1 = "IGBT.1";
    public static final String keyIGBT2 = "IGBT.2";
    public static String igbtPairThermalResistance = ParameterKeys.keyRth9;
    public static String igbtPairCaseThermalResistance = ParameterKeys.keyRth10;
    public static String igbtPairThermalCapacitance = ParameterKeys.keyCth3;
    public static final String keyRth9 = "Rth.9";
    public static final String keyRth10 = "Rth.10";
    public static final String keyCth3 = "Cth.3";
    public static String diodeSignal1 = ParameterKeys.keyISA;
    public static String diodeSignal2 = ParameterKeys.keyVSA;
    public static String diodeAverage1 = ParameterKeys.keyPSA;
    public static String diodeAverage2 = ParameterKeys.keyTSA;
    public static final String keyISA = "I_SA";
    public static final String keyVSA = "V_SA";
    public static final String keyPSA = "P_SA";
    public static final String keyTSA = "T_SA";
    public static String diodePair1 = ParameterKeys.keyD7;
    public static String diodePair2 = ParameterKeys.keyD8;
    public static final String keyD7 = "D.7";
    public static final String keyD8 = "D.8";
    public static String diodePairThermalResistance = ParameterKeys.keyRth12;
    public static String diodePairCaseThermalResistance = ParameterKeys.keyRth13;
    public static String diodePairThermalCapacitance = ParameterKeys.keyCth4;
    public static final String keyRth12 = "Rth.12";
    public static final String keyRth13 = "Rth.13";
    public static final String keyCth4 = "Cth.4";
    /**
     * Unlike the other four-signal blocks, the fourth field here defaults to a second P name,
     * P_DF, and not to a T name.
     */
    public static String lossSignal1 = ParameterKeys.keyIDB;
    public static String lossSignal2 = ParameterKeys.keyVDB;
    public static String lossAverage1 = ParameterKeys.keyPDB;
    public static String lossAverage2 = ParameterKeys.keyPDF;
    public static final String keyIDB = "I_DB";
    public static final String keyVDB = "V_DB";
    public static final String keyPDB = "P_DB";
    public static final String keyPDF = "P_DF";
    /**
     * inductor1 and inductor2 default to L.1 and L.2; the bank inductors further down use L.4 to
     * L.6.
     */
    public static String inductor1 = ParameterKeys.keyL1;
    public static String inductor2 = ParameterKeys.keyL2;
    public static final String keyL1 = "L.1";
    public static final String keyL2 = "L.2";
    public static String inductorCurrent = ParameterKeys.keyILout;
    public static String inductorVoltage = ParameterKeys.keyVLout;
    public static final String keyILout = "I_Lout";
    public static final String keyVLout = "V_Lout";
    /**
     * capacitor defaults to C.1, which is separate from the three bank capacitors below on C.3 to
     * C.5.
     */
    public static String capacitor = ParameterKeys.keyC1;
    public static final String keyC1 = "C.1";
    public static String rmsCurrentSignal = ParameterKeys.keyICout;
    public static final String keyICout = "I_Cout";
    public static String loadResistor = ParameterKeys.keyR2;
    public static final String keyR2 = "R.2";
    /**
     * lookupKey58 has no paired constant and no initializer, so it is null until assigned.
     */
    public static String lookupKey58;
    /**
     * generatorVoltage defaults to V_out. keyIout is not the default of any field in this class.
     */
    public static String generatorVoltage = ParameterKeys.keyVout;
    public static final String keyIout = "I_out";
    public static final String keyVout = "V_out";
    public static String sourceVoltage1 = ParameterKeys.keyU1;
    public static String sourceVoltage2 = ParameterKeys.keyU2;
    public static String sourceVoltage3 = ParameterKeys.keyU3;
    public static final String keyU1 = "U.1";
    public static final String keyU2 = "U.2";
    public static final String keyU3 = "U.3";
    /**
     * dropConstant defaults to P_out.
     */
    public static String dropConstant = ParameterKeys.keyPout;
    public static final String keyPout = "P_out";
    public static String frequencySource = ParameterKeys.keySignal5;
    public static final String keySignal5 = "SIGNAL.5";
    public static String junctionTempLimit = ParameterKeys.keyTemp1;
    public static final String keyTemp1 = "Temp.1";
    public static String bankCapacitor1 = ParameterKeys.keyC3;
    public static String bankCapacitor2 = ParameterKeys.keyC4;
    public static String bankCapacitor3 = ParameterKeys.keyC5;
    public static final String keyC3 = "C.3";
    public static final String keyC4 = "C.4";
    public static final String keyC5 = "C.5";
    /**
     * These two default to iDM and uCM, the only names here that start with a lower-case letter.
     */
    public static String rmsPeakSignal = ParameterKeys.keyIDM;
    public static String rmsVoltageSignal = ParameterKeys.keyUCM;
    public static final String keyIDM = "iDM";
    public static final String keyUCM = "uCM";
    public static String bankInductor1 = ParameterKeys.keyL4;
    public static String bankInductor2 = ParameterKeys.keyL5;
    public static String bankInductor3 = ParameterKeys.keyL6;
    public static final String keyL4 = "L.4";
    public static final String keyL5 = "L.5";
    public static final String keyL6 = "L.6";

    /**
     * The private constructor leaves the class as a holder of static fields only.
     */
    private ParameterKeys()
    {
    }
}
