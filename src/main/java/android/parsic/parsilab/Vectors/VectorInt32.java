/*
 * Holds integers that ksoap2 writes as a SOAP array. The count and each value come straight from
 * the list, and every item goes out as an element named int with the integer type, whatever its
 * index.
 */
package android.parsic.parsilab.Vectors;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Sent as an ASMX int array: one int element per item.
 */
public class VectorInt32 extends Vector<Integer> implements KvmSerializable {

    @Override
    public Object getProperty(int index) {
        return get(index);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        info.name = "int";
        info.type = PropertyInfo.INTEGER_CLASS;
    }

    /**
     * An incoming value is parsed from its text, so a non-numeric value throws.
     */
    @Override
    public void setProperty(int index, Object value) {
        set(index, Integer.parseInt(value.toString()));
    }

    @Override
    public String getInnerText() {
        return null;
    }

    @Override
    public void setInnerText(String s) {
    }
}
