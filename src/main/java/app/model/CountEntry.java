/*
 * Plain holder of a label and an integer count, with no behaviour.
 */
package app.model;

public final class CountEntry{
    public String label;
    public int count;
}
