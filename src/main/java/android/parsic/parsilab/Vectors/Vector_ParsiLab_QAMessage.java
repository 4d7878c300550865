/*
 * Builds a list of Cls_ParsiLab_QAMessage from a SOAP reply: every nested object child becomes one
 * message in reply order, and primitive children are skipped. A null reply or the no-argument
 * constructor gives an empty list.
 */
package android.parsic.parsilab.Vectors;

import android.parsic.parsilab.Classes.Cls_ParsiLab_QAMessage;

import org.ksoap2.serialization.SoapObject;

import java.util.Vector;

public class Vector_ParsiLab_QAMessage extends Vector<Cls_ParsiLab_QAMessage> {

    public Vector_ParsiLab_QAMessage() {
    }

    public Vector_ParsiLab_QAMessage(SoapObject soapObject) {
        if (soapObject == null)
            return;
        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            Object obj = soapObject.getProperty(i);
            if (obj instanceof SoapObject)
                add(new Cls_ParsiLab_QAMessage((SoapObject) obj));
        }
    }
}
