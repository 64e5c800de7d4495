package galravel.com.rahuketupeyarchi;

/**
 * Receives a click on a wheel item, along with that item's index.
 */
public interface OnWheelClickedListener {

	/**
	 * Callback method to be invoked when current item clicked
	 * @param wheel the wheel view
	 * @param index the index of clicked item
	 */
    void onItemClicked(WheelView wheel, int index);
}
