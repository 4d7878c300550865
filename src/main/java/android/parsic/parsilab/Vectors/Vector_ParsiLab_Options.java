/*
 * Reads the lab's options from a SOAP reply, turning each nested object child into a name/value
 * pair in reply order and ignoring primitive children; a null reply leaves the list empty.
 */
package android.parsic.parsilab.Vectors;

import org.ksoap2.serialization.SoapObject;

import java.util.Vector;

/**
 * The lab's system options, each kept as {Str_OptionName, Str_OptionValue}.
 */
public class Vector_ParsiLab_Options extends Vector<String[]> {

    public Vector_ParsiLab_Options(SoapObject soapObject) {
        if (soapObject == null)
            return;
        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            Object obj = soapObject.getProperty(i);
            if (obj instanceof SoapObject) {
                SoapObject item = (SoapObject) obj;
                Object name = item.hasProperty("Str_OptionName") ? item.getProperty("Str_OptionName") : null;
                Object value = item.hasProperty("Str_OptionValue") ? item.getProperty("Str_OptionValue") : null;
                // An item without a name is dropped, and a missing value is stored as an empty
                // string rather than null.
                if (name != null)
                    add(new String[]{name.toString(), value == null ? "" : value.toString()});
            }
        }
    }
}
