package sollarel.ui;

import gecko.geckodb.GeneralDBRecord;

import sollarel.ParameterRange;

/**
 * A wire panel: WireSettingsPanel (solid round) and StrandInputPanel (litz).
 */
public interface ConditionsEditor {

    void load(GeneralDBRecord record);

    /**
     * false fixes every input, as for a loaded record; getSides is then empty.
     */
    void setActive(boolean active);

    /**
     * true: only one dimension of the wire is varied.
     */
    void setSingleStrand(boolean flag);

    ParameterRange[] getSides();

    void setSides(ParameterRange[] ranges);

    double[] getValues();

    void setValues(double[] values);
}
