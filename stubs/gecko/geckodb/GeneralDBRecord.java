// Stand-in for a record of the component database library (package gecko.geckodb), which no
// registry serves: named fields, e.g. "ID" (Integer), "NAME", "TYPE", "MATERIAL", "DIMENSIONS".
package gecko.geckodb;

import java.util.Map;

public class GeneralDBRecord {

    private final Map<String, Object> fields;

    public GeneralDBRecord(Map<String, Object> fields) {
        this.fields = fields;
    }

    public Object getFieldData(String name) {
        return fields.get(name);
    }

    @Override
    public String toString() {
        return String.valueOf(fields.get("NAME"));
    }
}
