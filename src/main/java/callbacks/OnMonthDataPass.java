package callbacks;

/** Implemented by the activity that hosts the month view, which hands it the day codes. */
public interface OnMonthDataPass {
}
