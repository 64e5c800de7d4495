/*
 * A bare View subclass with only the Context constructor, so it cannot be inflated from XML.
 */
package galravel.com.rahuketupeyarchi;

import android.content.Context;
import android.view.View;

/**
 * The wheel that the wheel listener interfaces name. No screen shows a wheel.
 */
public class WheelView extends View {
	public WheelView(Context context) {
		super(context);
	}
}
