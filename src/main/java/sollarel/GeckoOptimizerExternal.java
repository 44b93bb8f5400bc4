/*
 * Starts the desktop application. It finds the folder the code runs from and derives from it the
 * model file and the device database folder. It then builds the DeviceDatabase and the
 * DimensionParser window, applies an optional numeric start argument, and finally shows an
 * introduction dialog with that window as its parent.
 */
package sollarel;

import java.io.File;
import java.net.URLDecoder;

import sollarel.ui.IntroductionDialog;
import sollarel.ui.DimensionParser;

public class GeckoOptimizerExternal
{

    private static DeviceDatabase deviceDatabase;
    private static final String modelFileName = "Swiss_Rect.ipes";

    public static void main(String[] args)
    {
        final String applicationPath;
        final String databasePath;
        final String modelPath;

        // The location comes from DimensionParser's code source in URL form and is either a jar
        // file or a class folder.
        String sourcePath = DimensionParser.class.getProtectionDomain().getCodeSource().getLocation().getPath();
        try
        {
            // Turns escapes such as %20 back into characters. If decoding fails, the raw path is
            // used.
            sourcePath = URLDecoder.decode(sourcePath, "UTF-8");
        } catch (Exception exc)
        {
            // keep the undecoded path
        }

        if (sourcePath.endsWith(".jar"))
        {
            // For a jar, the parent folder plus a trailing separator is used so that the endsWith
            // checks below can match a dist folder.
            File file = new File(sourcePath);
            sourcePath = file.getParent() + File.separator;
        }

        // resolve the model and database folders relative to where the program runs from
        if (sourcePath.endsWith("/build/classes/") || sourcePath.endsWith(File.separator + "build" + File.separator + "classes" + File.separator))
        {
            // Example: /p/app/build/classes/ gives the model folder /p/app/model/ and the database
            // /p/GeckoDB_SRO/SRO_database, which sits one level above the project.
            modelPath = new File(sourcePath).getParentFile().getParent() + File.separator + "model" + File.separator;
            databasePath = new File(sourcePath).getParentFile().getParentFile().getParent() + File.separator + "GeckoDB_SRO" + File.separator + "SRO_database";
            applicationPath = sourcePath;
        } else if (sourcePath.endsWith("/dist/") || sourcePath.endsWith(File.separator + "dist" + File.separator))
        {
            // Example: /p/app/dist/ gives /p/app/model/ and /p/GeckoDB_SRO/SRO_database.
            modelPath = new File(sourcePath).getParent() + File.separator + "model" + File.separator;
            databasePath = new File(sourcePath).getParentFile().getParent() + File.separator + "GeckoDB_SRO" + File.separator + "SRO_database";
            applicationPath = sourcePath;
        } else
        {
            // In any other layout, model and SRO_database are expected directly inside the run
            // folder. Only this branch ends the database path with a separator.
            modelPath = sourcePath + "model" + File.separator;
            databasePath = sourcePath + "SRO_database" + File.separator;
            applicationPath = sourcePath;
        }
        System.out.println(applicationPath);
        final String modelFilePath = modelPath + modelFileName;
        System.out.println(modelFilePath);
        System.out.println(databasePath);


        deviceDatabase = new DeviceDatabase(modelPath);

        DimensionParser dimensionParser = new DimensionParser(modelFilePath, applicationPath, deviceDatabase , databasePath);
        if (args.length > 0)
        {
            // A non-numeric first argument throws NumberFormatException here, before the window is
            // shown.
            dimensionParser.applyStartupArgument(Integer.parseInt(args[0]));
        }
        dimensionParser.setVisible(true);

        IntroductionDialog introductionDialog = new IntroductionDialog(dimensionParser, true);
        introductionDialog.setVisible(true);
    }
}
