/*
 * Moves the built-in FocusManager's target inside AnimationGridView one cell at a time through the
 * grid's mCurrentPosition, selecting the new position and returning the child view that shows it.
 * When a move would leave the grid, it returns the grid's own focusSearch result in that direction
 * instead. Child indices come from position minus the first visible position, and getChildAt
 * returns null for an index outside the visible children.
 */
package cn.elreza.ko.widget.list;

import android.view.KeyEvent;
import android.view.View;

import cn.elreza.ko.widget.focus.FocusManager;

class SearchNextFocusHandler implements FocusManager.ISearchNextFocusHandler {
	final AnimationGridView gridView;

	SearchNextFocusHandler(AnimationGridView gv) {
		gridView = gv;
	}

	@Override
	public View getFirstChild() {
		gridView.setSelection(gridView.mCurrentPosition);
		return gridView.getChildAt(gridView.mCurrentPosition - gridView.getFirstVisiblePosition());
	}

	@Override
	public View searchNextFocus(View focused, KeyEvent event) {
		View found = null;
		switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_DPAD_LEFT:
				// Left stays within the row: with 4 columns, position 5 gives 5 % 4 = 1 and moves
				// to 4, while position 4 gives 0 and leaves the grid.
				if (gridView.mCurrentPosition > 0 && (gridView.mCurrentPosition % gridView.getNumColumns()) != 0) {
					gridView.mCurrentPosition--;
					gridView.setSelection(gridView.mCurrentPosition);
					found = gridView.getChildAt(gridView.mCurrentPosition - gridView.getFirstVisiblePosition());
				} else {
					found = gridView.focusSearch(View.FOCUS_LEFT);
				}
				break;

			case KeyEvent.KEYCODE_DPAD_RIGHT:
				// Right stops at the last item or the last column: with 4 columns, position 3
				// gives (3 + 1) % 4 = 0 and leaves the grid.
				if (gridView.mCurrentPosition < gridView.getCount() - 1
						&& (gridView.mCurrentPosition + 1) % gridView.getNumColumns() != 0) {
					gridView.mCurrentPosition++;
					gridView.setSelection(gridView.mCurrentPosition);
					found = gridView.getChildAt(gridView.mCurrentPosition - gridView.getFirstVisiblePosition());
				} else {
					found = gridView.focusSearch(View.FOCUS_RIGHT);
				}
				break;

			case KeyEvent.KEYCODE_DPAD_UP:
				// Up needs a full row above: with 4 columns, position 2 gives 2 - 4 < 0 and leaves
				// the grid.
				if (gridView.mCurrentPosition - gridView.getNumColumns() >= 0) {
					gridView.mCurrentPosition -= gridView.getNumColumns();
					gridView.setSelection(gridView.mCurrentPosition);
					found = gridView.getChildAt(gridView.mCurrentPosition - gridView.getFirstVisiblePosition());
				} else {
					found = gridView.focusSearch(View.FOCUS_UP);
				}
				break;

			case KeyEvent.KEYCODE_DPAD_DOWN:
				if (gridView.mCurrentPosition + gridView.getNumColumns() <= gridView.getCount() - 1) {
					gridView.mCurrentPosition += gridView.getNumColumns();
					gridView.setSelection(gridView.mCurrentPosition);
					found = gridView.getChildAt(gridView.mCurrentPosition - gridView.getFirstVisiblePosition());
				} else {
					// Down from a row above a partial last row. With 4 columns and 10 items,
					// position 6 gives 6+4 > 9, currentRow 1 and lastRow 2. It jumps to the last
					// item.
					int currentRow = gridView.mCurrentPosition / gridView.getNumColumns();
					int lastRow = (gridView.getCount() - 1) / gridView.getNumColumns();
					if (lastRow > currentRow) {
						gridView.mCurrentPosition = gridView.getCount() - 1;
						gridView.setSelection(gridView.mCurrentPosition);
						found = gridView.getChildAt(gridView.mCurrentPosition - gridView.getFirstVisiblePosition());
					} else {
						// Already on the last row, so focus leaves the grid downward.
						found = gridView.focusSearch(View.FOCUS_DOWN);
					}
				}
				break;
		}
		// Keys other than the four directions return null.
		return found;
	}
}
