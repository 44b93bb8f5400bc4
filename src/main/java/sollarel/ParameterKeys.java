package sollarel;

/**
 * Holder for named key strings. It cannot be instantiated, and every member is static.
 */
public final class ParameterKeys
{


    /**
     * The lookupKey fields are mutable and are never assigned in this class. They hold null until
     * some other code sets them, so reading one first yields null.
     */
    public static String lookupKey01;
    public static String lookupKey02;
    public static String lookupKey03;
    public static String lookupKey04;
    public static String lookupKey05;
    public static String lookupKey06;
    /**
     * These static final String values are compile-time constants, so other classes hold copies of
     * them. After changing a value, recompile every class that uses it.
     */
    public static final String keyD4 = "D.4";
    public static final String keyD5 = "D.5";
    public static final String keyD6 = "D.6";
    public static final String keyD1 = "D.1";
    public static final String keyD2 = "D.2";
    public static final String keyD3 = "D.3";
    public static String lookupKey07;
    public static String lookupKey08;
    public static String lookupKey09;
    public static final String keyRth2 = "Rth.2";
    public static final String keyRth3 = "Rth.3";
    public static final String keyCth1 = "Cth.1";
    public static String lookupKey10;
    public static String lookupKey11;
    public static String lookupKey12;
    public static String lookupKey13;
    public static final String keyIDN = "I_DN";
    public static final String keyVDN = "V_DN";
    public static final String keyPDN = "P_DN";
    public static final String keyTDN = "T_DN";
    public static String lookupKey14;
    public static String lookupKey15;
    public static String lookupKey16;
    public static String lookupKey17;
    public static String lookupKey18;
    public static String lookupKey19;
    public static String lookupKey20;
    public static String lookupKey21;
    public static String lookupKey22;
    public static String lookupKey23;
    public static String lookupKey24;
    public static String lookupKey25;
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
    public static String lookupKey26;
    public static String lookupKey27;
    public static String lookupKey28;
    public static final String keyRth6 = "Rth.6";
    public static final String keyRth7 = "Rth.7";
    public static final String keyCth2 = "Cth.2";
    public static String lookupKey29;
    public static String lookupKey30;
    public static String lookupKey31;
    public static String lookupKey32;
    public static final String keyISy = "I_Sy";
    public static final String keyVSy = "V_Sy";
    public static final String keyPSy = "P_Sy";
    public static final String keyTSy = "T_Sy";
    public static String lookupKey33;
    public static String lookupKey34;
    public static final String keyIGBT1 = "IGBT.1";
    public static final String keyIGBT2 = "IGBT.2";
    public static String lookupKey35;
    public static String lookupKey36;
    public static String lookupKey37;
    public static final String keyRth9 = "Rth.9";
    public static final String keyRth10 = "Rth.10";
    public static final String keyCth3 = "Cth.3";
    public static String lookupKey38;
    public static String lookupKey39;
    public static String lookupKey40;
    public static String lookupKey41;
    public static final String keyISA = "I_SA";
    public static final String keyVSA = "V_SA";
    public static final String keyPSA = "P_SA";
    public static final String keyTSA = "T_SA";
    public static String lookupKey42;
    public static String lookupKey43;
    public static final String keyD7 = "D.7";
    public static final String keyD8 = "D.8";
    public static String lookupKey44;
    public static String lookupKey45;
    public static String lookupKey46;
    public static final String keyRth12 = "Rth.12";
    public static final String keyRth13 = "Rth.13";
    public static final String keyCth4 = "Cth.4";
    public static String lookupKey47;
    public static String lookupKey48;
    public static String lookupKey49;
    public static String lookupKey50;
    public static final String keyIDB = "I_DB";
    public static final String keyVDB = "V_DB";
    public static final String keyPDB = "P_DB";
    public static final String keyPDF = "P_DF";
    public static String lookupKey51;
    public static String lookupKey52;
    public static final String keyL1 = "L.1";
    public static final String keyL2 = "L.2";
    public static String lookupKey53;
    public static String lookupKey54;
    public static final String keyILout = "I_Lout";
    public static final String keyVLout = "V_Lout";
    public static String lookupKey55;
    public static final String keyC1 = "C.1";
    public static String lookupKey56;
    public static final String keyICout = "I_Cout";
    public static String lookupKey57;
    public static final String keyR2 = "R.2";
    public static String lookupKey58;
    public static String lookupKey59;
    public static final String keyIout = "I_out";
    public static final String keyVout = "V_out";
    public static String lookupKey60;
    public static String lookupKey61;
    public static String lookupKey62;
    public static final String keyU1 = "U.1";
    public static final String keyU2 = "U.2";
    public static final String keyU3 = "U.3";
    public static String lookupKey63;
    public static final String keyPout = "P_out";
    public static String lookupKey64;
    public static final String keySignal5 = "SIGNAL.5";
    public static String lookupKey65;
    public static final String keyTemp1 = "Temp.1";
    public static String lookupKey66;
    public static String lookupKey67;
    public static String lookupKey68;
    public static final String keyC3 = "C.3";
    public static final String keyC4 = "C.4";
    public static final String keyC5 = "C.5";
    public static String lookupKey69;
    public static String lookupKey70;
    /**
     * Unlike most keys these start in lower case. Every value is kept exactly as written, case
     * included.
     */
    public static final String keyIDM = "iDM";
    public static final String keyUCM = "uCM";
    public static String lookupKey71;
    public static String lookupKey72;
    public static String lookupKey73;
    public static final String keyL4 = "L.4";
    public static final String keyL5 = "L.5";
    public static final String keyL6 = "L.6";

    /**
     * The private constructor blocks instances, so the class is only used through its static
     * fields.
     */
    private ParameterKeys()
    {
    }
}
