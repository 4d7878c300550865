/*
 * Builds a list of Cls_PreAdmitTest from a SOAP reply, one item for each nested object child in
 * reply order, ignoring primitive children. A null reply or the no-argument constructor leaves it
 * empty.
 */
package android.parsic.parsilab.Vectors;

import android.parsic.parsilab.Classes.Cls_PreAdmitTest;

import org.ksoap2.serialization.SoapObject;

import java.util.Vector;

public class Vector_PreAdmitTest extends Vector<Cls_PreAdmitTest> {

    public Vector_PreAdmitTest() {
    }

    public Vector_PreAdmitTest(SoapObject soapObject) {
        if (soapObject == null)
            return;
        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            Object obj = soapObject.getProperty(i);
            if (obj instanceof SoapObject)
                add(new Cls_PreAdmitTest((SoapObject) obj));
        }
    }
}
