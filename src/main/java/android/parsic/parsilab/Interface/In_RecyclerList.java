/*
 * Callbacks a list gives for a row click and a second row action, by position.
 */
package android.parsic.parsilab.Interface;

public interface In_RecyclerList {
    void ItemClicked(int Pos);

    void MoreItemClicked(int Pos);
}
