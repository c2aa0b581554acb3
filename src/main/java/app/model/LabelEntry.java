/*
 * Plain holder of a label and an integer count, with no behaviour.
 */
package app.model;

public final class LabelEntry{
    public String label;
    public int count;
}
