/*
 * Builds a list of Cls_Panel from a SOAP reply, one item per nested object child in reply order,
 * skipping primitive children. A null reply or the no-argument constructor leaves it empty.
 */
package android.parsic.parsilab.Vectors;

import android.parsic.parsilab.Classes.Cls_Panel;

import org.ksoap2.serialization.SoapObject;

import java.util.Vector;

public class Vector_Panel extends Vector<Cls_Panel> {

    public Vector_Panel() {
    }

    public Vector_Panel(SoapObject soapObject) {
        if (soapObject == null)
            return;
        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            Object obj = soapObject.getProperty(i);
            if (obj instanceof SoapObject)
                add(new Cls_Panel((SoapObject) obj));
        }
    }
}
