/*
 * Callback a lab list gives when a lab is chosen, by its ID.
 */
package android.parsic.parsilab.Interface;

public interface In_RecyclerLabList {
    void SelectALab(int LabID);
}
