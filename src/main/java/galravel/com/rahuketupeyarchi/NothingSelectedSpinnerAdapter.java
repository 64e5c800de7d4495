/*
 * Lets a Spinner start on a placeholder row. Every call that takes a position is shifted down by
 * EXTRA before it reaches the wrapped adapter, and position 0 is answered here from a freshly
 * inflated layout. Observer and emptiness calls go straight through, so changes in the wrapped
 * data reach the spinner as usual.
 */
package galravel.com.rahuketupeyarchi;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

/**
 * Wraps a SpinnerAdapter and puts one extra position 0 before its items, meaning nothing is
 * chosen. Position 0 shows the nothingSelectedLayout, a TextView, and its item is that view's text;
 * every other position is the wrapped adapter's, shifted by one.
 */
public class NothingSelectedSpinnerAdapter implements SpinnerAdapter {
	protected static final int EXTRA = 1;
	protected SpinnerAdapter adapter;
	protected int nothingSelectedLayout;
	protected LayoutInflater layoutInflater;

	public NothingSelectedSpinnerAdapter(SpinnerAdapter adapter, int nothingSelectedLayout, Context context) {
		this.adapter = adapter;
		this.nothingSelectedLayout = nothingSelectedLayout;
		this.layoutInflater = LayoutInflater.from(context);
	}

	/**
	 * Inflates without attaching to parent. parent may be null, as it is from getItem, and the
	 * cast needs the layout's root to be a TextView.
	 */
	protected TextView getNothingSelectedView(ViewGroup parent) {
		return (TextView) layoutInflater.inflate(nothingSelectedLayout, parent, false);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Views are not recycled, since position 0 and the others use different layouts.
		if (position == 0)
			return getNothingSelectedView(parent);
		// Position 3 reaches the wrapped adapter as position 2.
		return adapter.getView(position - EXTRA, null, parent);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		if (position == 0)
			return getNothingSelectedView(parent);
		return adapter.getDropDownView(position - EXTRA, null, parent);
	}

	@Override
	public int getCount() {
		return adapter.getCount() + EXTRA;
	}

	@Override
	public Object getItem(int position) {
		// getItem(0) inflates the layout only to read its text, so a caller can compare the
		// selected item with the placeholder label.
		return position == 0 ? getNothingSelectedView(null).getText() : adapter.getItem(position - EXTRA);
	}

	@Override
	public long getItemId(int position) {
		// Position 0 yields id -1 (0 - EXTRA). Every other position takes the wrapped adapter's id
		// for the shifted position.
		return position >= EXTRA ? adapter.getItemId(position - EXTRA) : position - EXTRA;
	}

	@Override
	public int getItemViewType(int position) {
		// A single view type is reported for both layouts. Because convertView is always ignored,
		// no view of the wrong layout is ever reused.
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public boolean hasStableIds() {
		return adapter.hasStableIds();
	}

	@Override
	public boolean isEmpty() {
		// This reflects only the wrapped adapter, so it can be true while getCount returns 1.
		return adapter.isEmpty();
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		adapter.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		adapter.unregisterDataSetObserver(observer);
	}
}
