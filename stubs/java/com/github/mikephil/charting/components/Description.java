// Stand-in for MPAndroidChart (not served by any registry here): the members the app calls.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
