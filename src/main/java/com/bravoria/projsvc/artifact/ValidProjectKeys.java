/*
 * Holds the fixed set of attribute names a Key may use. The set is filled once in a static
 * initializer and is not changed afterwards by the shown code. Key's constructor calls contains
 * before it accepts a name. The private constructor means only the static members are used.
 */
package com.bravoria.projsvc.artifact;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Utility class for keys assigned to projects stored in the system. This class
 * serves as the repository for valid keys for projects.
 */
public final class ValidProjectKeys {
    private static HashSet _validProjectKeys = null;

    static {
        // The initial capacity of 89 is well above the thirteen names added, so the set does not
        // need to grow while it is filled.
        _validProjectKeys = new HashSet(89);
        _validProjectKeys.add("project_organization");
        _validProjectKeys.add("project_name");
        _validProjectKeys.add("project_description");
        _validProjectKeys.add("com.bravoria.cc.max_num_vobs");
        _validProjectKeys.add("com.bravoria.cq.schema_repository");
        _validProjectKeys.add("com.bravoria.cq.user_db");
        _validProjectKeys.add("system_resource_id");
        _validProjectKeys.add("com.bravoria.cc.server_storage_location");
        _validProjectKeys.add("com.bravoria.cc.integration_stream");
        _validProjectKeys.add("project_status");
        _validProjectKeys.add("com.bravoria.cc.current_num_vobs");
        _validProjectKeys.add("com.bravoria.cc.read_only_status");
        _validProjectKeys.add("com.bravoria.cc.write_counter");
    }

    private ValidProjectKeys() {}

    public static boolean contains(String key) {
        return _validProjectKeys.contains(key);
    }
    
    /**
     * Lists one name per line after a header line; the order follows HashSet iteration and is not
     * fixed.
     */
    public static String dump() {
        StringBuffer s = new StringBuffer();
        Iterator validProjectKeys = _validProjectKeys.iterator();
        String validProjectKey = null;

        s.append("_validProjectKeys = \n");
        while (validProjectKeys.hasNext()) {
            validProjectKey = (String)validProjectKeys.next();
            s.append(validProjectKey);
            s.append("\n");
        }
        return new String(s);
    }

}
