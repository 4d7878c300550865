/*
 * Builds a list of Cls_AndroidLab from a SOAP reply: each nested object child becomes one item in
 * reply order, and primitive children are skipped. A null reply, or the no-argument constructor,
 * gives an empty list.
 */
package android.parsic.parsilab.Vectors;

import android.parsic.parsilab.Classes.Cls_AndroidLab;

import org.ksoap2.serialization.SoapObject;

import java.util.Vector;

public class Vector_AndroidLab extends Vector<Cls_AndroidLab> {

    public Vector_AndroidLab() {
    }

    public Vector_AndroidLab(SoapObject soapObject) {
        if (soapObject == null)
            return;
        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            Object obj = soapObject.getProperty(i);
            if (obj instanceof SoapObject)
                add(new Cls_AndroidLab((SoapObject) obj));
        }
    }
}
