/*
 * Study kinds that an InductorDesign stores and returns through getStudyType.
 */
package sollarel;

public enum StudyType
{

    PARAMETER_VARIATION,
    KG_ENERGY,
    HYBRID;
}
