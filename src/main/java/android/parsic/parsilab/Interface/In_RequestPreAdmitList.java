/*
 * Row callbacks of a list, plus a pay action per row.
 */
package android.parsic.parsilab.Interface;

public interface In_RequestPreAdmitList extends In_RecyclerList {
    void PayClicked(int Pos);
}
