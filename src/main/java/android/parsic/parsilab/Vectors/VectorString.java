/*
 * Builds a string list from a SOAP reply, adding the text of each primitive child in reply order
 * and skipping nested objects; a null reply leaves the list empty.
 */
package android.parsic.parsilab.Vectors;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Vector;

public class VectorString extends Vector<String> {

    public VectorString() {
    }

    public VectorString(SoapObject soapObject) {
        if (soapObject == null)
            return;
        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            Object obj = soapObject.getProperty(i);
            if (obj instanceof SoapPrimitive)
                add(obj.toString());
        }
    }
}
