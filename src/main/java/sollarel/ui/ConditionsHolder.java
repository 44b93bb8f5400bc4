package sollarel.ui;

import gecko.geckodb.GeneralDBRecord;

import sollarel.ParameterRange;

/**
 * A core dimensions panel: CoreDimensionsPanel (toroid) and CoreDimensionsPanel2 (E core).
 */
public interface ConditionsHolder {

    /**
     * true: the core dimensions may be ranges; false: they are fixed (a loaded record).
     */
    void setCoreMode(boolean flag);

    /**
     * true: the panel's last dimensions are fixed and left out of getSides.
     */
    void setAirGapOnly(boolean flag);

    void load(GeneralDBRecord record);

    ParameterRange[] getSides();

    void setSides(ParameterRange[] ranges);
}
