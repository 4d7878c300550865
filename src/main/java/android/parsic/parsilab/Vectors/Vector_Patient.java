/*
 * Builds a list of Cls_Patient from a SOAP reply, one item per nested object child, kept in reply
 * order, with primitive children skipped. A null reply or the no-argument constructor leaves it
 * empty.
 */
package android.parsic.parsilab.Vectors;

import android.parsic.parsilab.Classes.Cls_Patient;

import org.ksoap2.serialization.SoapObject;

import java.util.Vector;

public class Vector_Patient extends Vector<Cls_Patient> {

    public Vector_Patient() {
    }

    public Vector_Patient(SoapObject soapObject) {
        if (soapObject == null)
            return;
        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            Object obj = soapObject.getProperty(i);
            if (obj instanceof SoapObject)
                add(new Cls_Patient((SoapObject) obj));
        }
    }
}
