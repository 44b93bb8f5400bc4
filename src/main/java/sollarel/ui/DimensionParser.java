package sollarel.ui;

import javax.swing.JFrame;

/**
 * The main window. (Skeleton: the frame itself is being written; parse is final.)
 */
public class DimensionParser extends JFrame
{

    /**
     * A record's DIMENSIONS string holds key=value pairs in metres separated by ';', e.g.
     * "di=0.0127;do=0.0254;t=0.0111". Returns the value of exactly that key.
     */
    public static double parse(String key, String dims)
    {
        for (String pair : dims.split(";"))
        {
            int split = pair.indexOf('=');
            if (split > 0 && pair.substring(0, split).trim().equals(key))
            {
                return Double.parseDouble(pair.substring(split + 1).trim());
            }
        }
        throw new IllegalArgumentException("No dimension " + key + " in " + dims);
    }

    public static double getDimension(String key, String dims)
    {
        return parse(key, dims);
    }
}
