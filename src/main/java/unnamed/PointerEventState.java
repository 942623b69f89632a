/*
 * Derives a pointer event's action kind from the MotionEvent reachable through eventSource, or
 * from the pointer list when there is none. The constructor stores the list and the source, caches
 * the event's classification (0 without an event), then maps the masked action to an int kind. On
 * API 34 and later, two-finger-swipe and pinch classifications turn downs, moves and ups into
 * their own kinds.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class PointerEventState {
	public final List pointers;
	public int actionKind;

	public final EventSource eventSource;
	public final int classification;

	public PointerEventState(EventSource source, List list) {
		super();
		this.pointers = list;
		this.eventSource = source;
		MotionEvent currentChange = this.currentEvent();

		this.classification = currentChange != null ? currentChange.getClassification() : 0;
		currentChange = this.currentEvent();
		if (currentChange != null) {
			currentChange.getButtonState();
		}

		currentChange = this.currentEvent();
		if (currentChange != null) {
			currentChange.getMetaState();
		}

		MotionEvent event = this.currentEvent();
		int kind = 0;
		if (event != null) {
			int sdk = Build.VERSION.SDK_INT;
			// Classification 3 is a two-finger swipe and 5 a pinch, both from API 34
			boolean twoFingerSwipe = sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && event.getClassification() == MotionEvent.CLASSIFICATION_TWO_FINGER_SWIPE;
			boolean pinch = sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && event.getClassification() == MotionEvent.CLASSIFICATION_PINCH;
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					kind = twoFingerSwipe ? 10 : 1;
					break;
				case MotionEvent.ACTION_UP:
					kind = twoFingerSwipe ? 12 : 2;
					break;
				case MotionEvent.ACTION_MOVE:
				case MotionEvent.ACTION_HOVER_MOVE:
					if (twoFingerSwipe) {
						kind = 11;
					} else if (pinch) {
						kind = 8;
					} else {
						kind = 3;
					}
					break;
				case MotionEvent.ACTION_POINTER_DOWN:
					if (twoFingerSwipe) {
						kind = 10;
					} else if (pinch) {
						kind = 7;
					} else {
						kind = 1;
					}
					break;
				case MotionEvent.ACTION_POINTER_UP:
					if (twoFingerSwipe) {
						kind = 12;
					} else if (pinch) {
						kind = 9;
					} else {
						kind = 2;
					}
					break;
				case MotionEvent.ACTION_SCROLL:
					kind = 6;
					break;
				case MotionEvent.ACTION_HOVER_ENTER:
					kind = 4;
					break;
				case MotionEvent.ACTION_HOVER_EXIT:
					kind = 5;
					break;
				// Other actions, such as cancel, leave kind 0.
				default:
					break;
			}
		} else {
			// The loop stops at the first pointer that is ending or starting, and ending is tested
			// first, so a pointer that is both yields 2. An empty list keeps 3.
			kind = 3;
			int size = this.pointers.size();

			for (int index = 0; index < size; index++) {
				PointerInfo pointer = (PointerInfo) this.pointers.get(index);
				if (ModifierBase.isEnding(pointer)) {
					kind = 2;
					break;
				}

				if (ModifierBase.isStarting(pointer)) {
					kind = 1;
					break;
				}
			}
		}

		this.actionKind = kind;
	}

	public final MotionEvent currentEvent() {
		EventSource source = this.eventSource;
		if (source != null) {
			// The event sits two value hops below eventSource; a null source yields null instead
			// of throwing.
			return (MotionEvent) ((EventSource) source.value).value;
		}

		return null;
	}
}
