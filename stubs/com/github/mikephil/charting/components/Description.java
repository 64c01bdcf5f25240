// Stand-in written for this app: a small replacement of the MPAndroidChart library (line and horizontal bar charts that draw the data they are given; not served by any registry).
package com.github.mikephil.charting.components;

/** A line of text drawn in the chart's bottom right corner. */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
