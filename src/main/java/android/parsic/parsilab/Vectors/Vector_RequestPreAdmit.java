/*
 * Builds a list of Cls_RequestPreAdmit from a SOAP reply: each nested object child becomes one
 * request in reply order, and primitive children are skipped. A null reply or the no-argument
 * constructor gives an empty list.
 */
package android.parsic.parsilab.Vectors;

import android.parsic.parsilab.Classes.Cls_RequestPreAdmit;

import org.ksoap2.serialization.SoapObject;

import java.util.Vector;

public class Vector_RequestPreAdmit extends Vector<Cls_RequestPreAdmit> {

    public Vector_RequestPreAdmit() {
    }

    public Vector_RequestPreAdmit(SoapObject soapObject) {
        if (soapObject == null)
            return;
        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            Object obj = soapObject.getProperty(i);
            if (obj instanceof SoapObject)
                add(new Cls_RequestPreAdmit((SoapObject) obj));
        }
    }
}
