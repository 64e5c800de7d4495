/*
 * Declares a wheel item source: count, item text by index, and maximum length.
 */
package galravel.com.rahuketupeyarchi;

/**
 * Wheel adapter interface.
 */
public interface WheelAdapter {
	int getItemsCount();

	String getItem(int index);

	int getMaximumLength();
}
