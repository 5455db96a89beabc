/*
 * Static helpers and an abstract file-tree node type live together here. The text parsers turn
 * counts such as "2H30M", calendar date strings and semicolon-separated recurrence rules into
 * numbers and an EventRepetition. The Parcel readers decode length-prefixed fields:
 * readObjectHeader returns the end offset that enforceDataPosition later checks, and each field
 * reader calls readSize first to learn how far to skip. checkDependencyGraph validates
 * ComponentSpec lists, such as those built by the two component builders, for duplicate providers
 * and cycles. Subclasses supply the file operations that countFiles and sizeOfFiles walk
 * recursively, and the work-enqueue methods require the instance to also be a WorkScheduler.
 */
package app.util;

import text.StringExtensions;
import text.StringUtils;

import versioninfo.EventActionCallback;
import versioninfo.VersionEntry;
import versioninfo.VersionExtractor;

import registry.ComponentDependency;
import registry.ComponentSpec;
import registry.ComponentSpecBuilder;
import registry.InterfaceKey;
import registry.ReminderSelectionListener;
import registry.UiRunnable;

import agenda.planner.calendar.model.EventRepetition;
import agenda.planner.calendar.views.MySeekBar;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import attribution.AttributionType;

import callbacks.StateCallbacks;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.firebase.components.DependencyCycleException;

import kotlin.Unit;

import coroutines.SuspendCallback;

import dispatch.DispatchUtils;

import results.ResultFactory;

import widgets.SeekBarChangeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import events.EventTypeClickListener;

import helpers.BaseCollection;
import helpers.KotlinUtils;

import numbers.NumberChecks;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import providers.IndexedFactory;

import strings.MessageFormats;

import kotlin.jvm.internal.Intrinsics;

import work.MessageJoiner;
import work.WorkTask;

import workqueue.WorkChain;
import workqueue.WorkScheduler;

/**
 * Abstract node for a browsable file tree; the abstract accessors near the end are the only
 * operations the recursive counters rely on, while the static helpers ignore instance state
 * entirely.
 */
public abstract class AppUtils implements StateCallbacks, EventTypeClickListener {
    /**
     * Returns true when the strings are equal, or when current is exactly one balanced group "(
     * ... )" whose trimmed inside equals newValue, so "( abc )" matches "abc" but "(a)(b)" does
     * not.
     */
    public static boolean isParenthesizedEquals(String current, String newValue) {
        Intrinsics.checkNotNullParameter(current, "current");
        if (current.equals(newValue)) {
            return true;
        }
        // An empty current that differs from newValue cannot be wrapped in parentheses, and the
        // substring further down would fail on it.
        if (current.length() == 0) {
            return false;
        }
        int parenthesesCount = 0;
        for (int i = 0; i < current.length(); i++) {
            char ch = current.charAt(i);
            // The first character must open the group; any other start rejects immediately.
            if (i == 0 && ch != '(') {
                return false;
            }
            if (ch == '(') {
                parenthesesCount++;
            } else if (ch == ')') {
                parenthesesCount--;
                // Depth returning to zero before the final character means the opening parenthesis
                // closed early, as in "(a)(b)" at index 2, so the string is not a single enclosing
                // group.
                if (parenthesesCount == 0 && i != current.length() - 1) {
                    return false;
                }
            }
        }
        if (parenthesesCount != 0) {
            return false;
        }
        // Reached only for a balanced string that starts with '(' and closes at its last
        // character, so stripping the first and last character removes exactly that outer pair.
        String substring = current.substring(1, current.length() - 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        // Only the outer pair is removed; nested parentheses inside stay, so "((x))" compares
        // "(x)" with newValue.
        return Intrinsics.areEqual(StringExtensions.trim(substring).toString(), newValue);
    }

    /**
     * Adapts a Kotlin function to the seek bar's change listener through SeekBarChangeAdapter,
     * replacing any listener set before.
     */
    public static final void setSeekBarListener(MySeekBar seekBar, Function1<Object, Object> listener) {
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeAdapter(listener));
    }

    /**
     * Returns the first run of digits directly followed by suffix, or 0 when none exists; for
     * "PT15M" with suffix "M" the result is 15.
     */
    public static int parseNumberBefore(String str, String suffix) {
        int number = 0;
        // The suffix goes into a lookahead unescaped, so it is read as a regular expression; the
        // lookahead keeps the suffix out of the matched group.
        Matcher matcher = Pattern.compile("[0-9]+(?=" + suffix + ")").matcher(str);
        L1_2 match = !matcher.find(0) ? null : new L1_2(matcher, str);
        if (match != null) {
            String group = ((Matcher) match.z).group();
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            // KotlinUtils.parseInt converts the matched digits; a digit run too long for an int is
            // not guarded here.
            number = KotlinUtils.parseInt(group);
        }
        return number;
    }

    /**
     * Sums weeks, days, hours, minutes and seconds, each found by parseNumberBefore; "1D2H30M"
     * gives 86400 + 7200 + 1800 = 95400. A unit that is absent contributes 0, and only the first
     * number before each letter counts.
     */
    public static int parseDurationSeconds(String str) {
        return parseNumberBefore(str, "W") * 60 * 60 * 24 * 7 + parseNumberBefore(str, "D") * 60 * 60 * 24 + parseNumberBefore(str, "H") * 60 * 60 + parseNumberBefore(str, "M") * 60 + parseNumberBefore(str, "S");
    }

    /**
     * Accepts a compact or dashed date, optionally with a time after 'T' and a trailing 'Z', and
     * returns the value TimeMillisUtils.toSeconds computes for the parsed instant.
     */
    public static long parseDateToMillis(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // Stripping 'T', 'Z' and '-' leaves 8 digits for a date and 14 digits for a date with
        // hours, minutes and seconds; any other separator, such as ':', stays in and changes the
        // length.
        String normalized = StringUtils.replace(StringUtils.replace(StringUtils.replace(str, "T", ""), "Z", ""), "-", "");
        long dateTimestamp;
        // Exactly 14 characters selects the date-time branch; every other length is parsed as a
        // plain yyyyMMdd date and fails inside Joda if it does not fit that pattern.
        if (normalized.length() == 14) {
            // The zone comes from the original string, because the 'Z' marker has already been
            // removed from normalized; without it the fields are read as local time.
            boolean isUtc = StringUtils.endsWith(str, "Z", false);
            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyyMMddHHmmss");
            DateTimeZone zone = isUtc ? DateTimeZone.UTC : DateTimeZone.getDefault();
            DateTime dateTime = formatter.parseDateTime(normalized).withZoneRetainFields(zone);
            Intrinsics.checkNotNullExpressionValue(dateTime, "withZoneRetainFields(...)");
            dateTimestamp = TimeMillisUtils.toSeconds(dateTime);
        } else {
            // A date without a time is parsed at UTC, then its calendar fields are moved to
            // midnight in the device zone, so the result is local midnight of that calendar day.
            DateTime dateTime = DateTimeFormat.forPattern("yyyyMMdd").withZoneUTC().parseDateTime(normalized);
            Intrinsics.checkNotNull(dateTime);
            DateTimeZone defaultZone = DateTimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(defaultZone, "getDefault(...)");
            dateTime = dateTime.withTimeAtStartOfDay().withZoneRetainFields(defaultZone);
            Intrinsics.checkNotNullExpressionValue(dateTime, "withZoneRetainFields(...)");
            dateTimestamp = TimeMillisUtils.toSeconds(dateTime);
        }
        return dateTimestamp;
    }

    /**
     * Builds an EventRepetition from rule parts such as "FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,WE",
     * using startSeconds only to pick the weekday bit. Parts are handled in their written order
     * and share three running values, so FREQ must come before INTERVAL and BYDAY for them to see
     * its frequency.
     */
    public static EventRepetition parseRecurrenceRule(long startSeconds, String recurrenceRule) {
        String[] rules = {";"};
        Iterable parts = StringExtensions.split(recurrenceRule, rules);
        // Empty pieces from doubled or trailing semicolons are dropped before parsing.
        Collection dest = new ArrayList();
        for (Object element : parts) {
            if (((String) element).length() > 0) {
                dest.add(element);
            }
        }
        // frequencyMask holds the period in seconds, repeatRule a weekday bit set or small mode
        // number, and repetitionCount the end encoding; all start at 0, which is what an empty
        // rule returns.
        int frequencyMask = 0;
        int repeatRule = 0;
        long repetitionCount = 0;
        for (String word : (ArrayList<String>) dest) {
            String[] itArray = {"="};
            List it = StringExtensions.split(word, itArray);
            // Parts without '=' are ignored, and for "A=B=C" only the first two pieces are used.
            if (it.size() > 1) {
                String value = (String) it.get(0);
                String paramValue = (String) it.get(1);
                switch (value) {
                    case "FREQ":
                        switch (paramValue) {
                            case "DAILY":
                                // Unknown FREQ values leave frequencyMask at 0, which the INTERVAL
                                // case then keeps at 0.
                                frequencyMask = 86400;
                                break;
                            case "WEEKLY":
                                frequencyMask = 86400 * 7;
                                break;
                            case "MONTHLY":
                                // The monthly period is one second more than 30 days, 2592001, and
                                // the BYDAY case below tests divisibility by this same number to
                                // recognise monthly rules and their INTERVAL multiples.
                                frequencyMask = 86400 * 30 + 1;
                                break;
                            case "YEARLY":
                                frequencyMask = 86400 * 365;
                                break;
                            default:
                                frequencyMask = 0;
                                break;
                        }
                        // startSeconds is multiplied by 1000 because Joda takes milliseconds; the
                        // weekday comes from the device zone.
                        DateTime dateTime = new DateTime(startSeconds * 1000, DateTimeZone.getDefault());
                        // Joda numbers weekdays 1 for Monday to 7 for Sunday, so a Wednesday start
                        // gives 2^(3-1) = 4, the same bit that BYDAY sets for WE.
                        if (paramValue.equals("WEEKLY")) {
                            // One bit per weekday, Monday is the lowest bit
                            repeatRule = (int) Math.pow(2, (double) (dateTime.getDayOfWeek() - 1));
                        } else if (paramValue.equals("MONTHLY") || paramValue.equals("YEARLY")) {
                            // Monthly and yearly rules start with mode 1; a later BYMONTHDAY or
                            // BYDAY part may replace it.
                            repeatRule = 1;
                            break;
                        } else if (paramValue.equals("DAILY") && StringExtensions.contains(recurrenceRule, "INTERVAL", false)) {
                            // The interval is read ahead from the whole rule because this branch
                            // runs before the INTERVAL part is reached; text after the next ';' is
                            // cut off.
                            String intervalString = StringExtensions.substringAfter(recurrenceRule, "INTERVAL=");
                            int endIndex = StringExtensions.indexOf(intervalString, ";", 0, false, 6);
                            if (endIndex != -1) {
                                intervalString = intervalString.substring(0, endIndex);
                                Intrinsics.checkNotNullExpressionValue(intervalString, "substring(...)");
                            }
                            // A daily interval that is a whole number of weeks is treated like a
                            // weekly rule on the start weekday; "FREQ=DAILY;INTERVAL=14" keeps
                            // 86400 here, sets the weekday bit, and INTERVAL later makes it
                            // 1209600.
                            if (NumberChecks.isNumber(intervalString) && KotlinUtils.parseInt(intervalString) % 7 == 0) {
                                int dayOfWeek = dateTime.getDayOfWeek();
                                repeatRule = (int) Math.pow((double) 2, dayOfWeek - 1);
                            } else if (StringExtensions.contains(recurrenceRule, "BYDAY", false)) {
                                // A daily rule with BYDAY and a non-weekly interval is promoted to
                                // a weekly period so the BYDAY case below builds a day set for it.
                                frequencyMask = 86400 * 7;
                                break;
                            }
                        }
                        break;
                    // Multiplies whatever period FREQ left, so "FREQ=WEEKLY;INTERVAL=2" yields
                    // 604800 × 2 = 1209600; an INTERVAL placed before FREQ multiplies 0 and is
                    // then overwritten.
                    case "INTERVAL":
                        frequencyMask *= KotlinUtils.parseInt(paramValue);
                        break;
                    case "BYDAY":
                        // The day set is built only when a_2.q accepts the current frequencyMask;
                        // otherwise the monthly or yearly test below decides.
                        if (android.support.v4.media.session.a_2.q(frequencyMask)) {
                            // Each listed weekday sets one bit, MO = 1 up to SU = 64, so "MO,WE"
                            // gives 1 | 4 = 5, matching the bit layout used for the start weekday
                            // above.
                            int dayCode = StringExtensions.contains(paramValue, "MO", false) ? 1 : 0;
                            if (StringExtensions.contains(paramValue, "TU", false)) {
                                dayCode |= 2;
                            }
                            if (StringExtensions.contains(paramValue, "WE", false)) {
                                dayCode |= 4;
                            }
                            if (StringExtensions.contains(paramValue, "TH", false)) {
                                dayCode |= 8;
                            }
                            if (StringExtensions.contains(paramValue, "FR", false)) {
                                dayCode |= 16;
                            }
                            if (StringExtensions.contains(paramValue, "SA", false)) {
                                dayCode |= 32;
                            }
                            if (StringExtensions.contains(paramValue, "SU", false)) {
                                dayCode |= 64;
                            }
                            repeatRule = dayCode;
                            break;
                        } else if ((frequencyMask != 0 && frequencyMask % 2592001 == 0) || android.support.v4.media.session.a_2.r(frequencyMask)) {
                            repeatRule = 4;
                            if (StringUtils.startsWith(paramValue, "-1")) {
                                repeatRule = 2;
                            }
                        }
                        break;
                    case "BYMONTHDAY":
                        String[] dayArray = {","};
                        Iterable days = StringExtensions.split(paramValue, dayArray);
                        // An empty day list leaves repeatRule unchanged.
                        if (days instanceof Collection && ((Collection) days).isEmpty()) {
                            break;
                        }
                        Iterator dayIterator = days.iterator();
                        while (true) {
                            if (!dayIterator.hasNext()) {
                                break;
                            }
                            String day = (String) dayIterator.next();
                            int intValue = KotlinUtils.parseInt(day);
                            // Any listed day of -1 selects mode 3 and stops the scan; other day
                            // numbers do not change repeatRule.
                            if (intValue == -1) {
                                repeatRule = 3;
                                break;
                            }
                        }
                        break;
                    // The end date uses parseDateToMillis, so UNTIL accepts the same date and
                    // date-time forms described there.
                    case "UNTIL":
                        repetitionCount = parseDateToMillis(paramValue);
                        break;
                    case "COUNT":
                        // A count is stored as a negative value, an end date as a positive one
                        repetitionCount = Long.parseLong(paramValue) * -1;
                        break;
                }
            }
        }
        // With no FREQ, frequencyMask stays 0; repeatRule and repetitionCount keep the value set
        // by the last part that touched them.
        return new EventRepetition(frequencyMask, repeatRule, repetitionCount);
    }

    /**
     * Variable-length readers share one pattern: read the size, remember the position after it,
     * return null when the size is 0, read the value, then jump to start + size so the next field
     * begins where the size says even if the read consumed a different amount.
     */
    public static String readString(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        String readString = parcel.readString();
        // Seeking to dataPosition + readSize skips any padding after the string and keeps later
        // fields aligned.
        parcel.setDataPosition(dataPosition + readSize);
        return readString;
    }

    /**
     * Fixed-size fields such as int, boolean and long use this to reject a field whose declared
     * size differs, throwing a ParseException tied to the parcel.
     */
    public static void assertSize(Parcel parcel, int header, int expectedSize) {
        int readSize = readSize(parcel, header);
        if (readSize != expectedSize) {
            String hexString = Integer.toHexString(readSize);
            String message = MessageJoiner.finish(MessageFormats.builderOf("Expected size ", expectedSize, " got ", readSize, " (0x"), hexString, ")");
            throw new SafeParcelReader.ParseException(message, parcel);
        }
    }

    /**
     * Called after the last field of an object; end is the value readObjectHeader returned, and
     * any difference, whether fields were under- or over-read, throws.
     */
    public static void enforceDataPosition(Parcel parcel, int end) {
        int dataPosition = parcel.dataPosition();
        if (dataPosition != end) {
            throw new SafeParcelReader.ParseException(MessageJoiner.withInt(end, "Overread allowed size end="), parcel);
        }
    }

    /**
     * A size of 0 yields null instead of reading a binder; otherwise the position is reset to the
     * declared end as in readString.
     */
    public static IBinder readIBinder(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + readSize);
        return readStrongBinder;
    }

    /**
     * The creator reads the nested object; the seek afterwards ignores how many bytes it consumed,
     * so extra trailing data in the field is skipped.
     */
    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + readSize);
        return parcelable;
    }

    /**
     * Same size-then-seek pattern as readString, for a string array read by
     * Parcel.createStringArray.
     */
    public static String[] readStringArray(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        String[] createStringArray = parcel.createStringArray();
        parcel.setDataPosition(dataPosition + readSize);
        return createStringArray;
    }

    /**
     * A boolean occupies a 4-byte int; any non-zero value reads as true.
     */
    public static boolean readBoolean(Parcel parcel, int header) {
        assertSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Skips a field whose content is not needed by advancing past its declared size, which works
     * for any field type without knowing its layout.
     */
    public static void skipField(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + readSize);
    }

    /**
     * Sets array slots from fromIndex up to but not including toIndex to null; nothing changes
     * when fromIndex >= toIndex, and no bounds are checked beyond the array's own.
     */
    public static final void fillWithNull(Object[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        while (fromIndex < toIndex) {
            array[fromIndex] = null;
            fromIndex++;
        }
    }

    /**
     * Compares the slice array[offset .. offset + length) with the list element by element using
     * Intrinsics.areEqual, so nulls compare equal to nulls; differing sizes return false before
     * any element is read.
     */
    public static final boolean rangeEquals(Object[] array, int offset, int length, List other) {
        if (length != other.size()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!Intrinsics.areEqual(array[offset + i], other.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Formats the slice as "[a, b, c]"; an element that is the owner object itself prints as
     * "(this Collection)" instead of its own string.
     */
    public static final String rangeToString(Object[] array, int offset, int length, BaseCollection owner) {
        // length * 3 + 2 is only an initial capacity for brackets and separators; the builder
        // grows as elements are appended.
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object element = array[offset + i];
            if (element == owner) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        return builder.append("]").toString();
    }

    /**
     * Starts the coroutine that KotlinUtils.createCoroutine builds from block, receiver and
     * completion, after interception, resuming it with Unit.
     */
    public static void runSuspend(Function2<Object, Object, Object> block, SuspendCallback receiver, SuspendCallback completion) {
        try {
            DispatchUtils.resumeCancellable(KotlinUtils.intercepted(KotlinUtils.createCoroutine(receiver, completion, block)), Unit.INSTANCE, null);
        } catch (Throwable exception) {
            // A failure while starting is first delivered to completion as a failure result, then
            // rethrown, so both the caller and the completion see the exception.
            completion.resume(ResultFactory.failure(exception));
            throw exception;
        }
    }

    /**
     * A long must declare exactly 8 bytes; assertSize throws otherwise, before any value is read.
     */
    public static long readLong(Parcel parcel, int header) {
        assertSize(parcel, header, 8);
        return parcel.readLong();
    }

    /**
     * Null for an empty field, otherwise the array from Parcel.createByteArray, with the position
     * reset to the declared end.
     */
    public static byte[] readByteArray(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + readSize);
        return createByteArray;
    }

    /**
     * An int must declare exactly 4 bytes.
     */
    public static int readInt(Parcel parcel, int header) {
        assertSize(parcel, header, 4);
        return parcel.readInt();
    }

    /**
     * The creator builds each element; as with the other array readers, a zero size gives null,
     * not an empty array.
     */
    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Object[] createTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + readSize);
        return createTypedArray;
    }

    /**
     * A zero size returns null; otherwise Parcel.readBundle reads the value and the position moves
     * to the field's declared end.
     */
    public static Bundle readBundle(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + readSize);
        return readBundle;
    }

    /**
     * Reads the object header and its size and returns the absolute end offset of the object,
     * which callers compare against dataPosition while reading fields and pass to
     * enforceDataPosition at the end.
     */
    public static int readObjectHeader(Parcel parcel) {
        // The header is read before readSize because a large size follows it as a separate int,
        // which readSize then consumes.
        int header = parcel.readInt();
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        // The low 16 bits must carry the object header id
        if ((65535 & header) != 20293) {
            throw new SafeParcelReader.ParseException("Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(header))), parcel);
        }
        // end is the absolute offset one past the object's last byte.
        int end = readSize + dataPosition;
        // end below the start catches a negative size or int overflow, and end beyond dataSize
        // catches a size larger than the parcel's remaining data.
        if (end < dataPosition || end > parcel.dataSize()) {
            throw new SafeParcelReader.ParseException(MessageFormats.concatTwo("Size read is invalid start=", " end=", dataPosition, end), parcel);
        }
        return end;
    }

    /**
     * Same check as assertSize, for callers that have already read the size.
     */
    public static void checkSize(Parcel parcel, int actualSize, int expectedSize) {
        if (actualSize != expectedSize) {
            String hexString = Integer.toHexString(actualSize);
            String message = MessageJoiner.finish(MessageFormats.builderOf("Expected size ", expectedSize, " got ", actualSize, " (0x"), hexString, ")");
            throw new SafeParcelReader.ParseException(message, parcel);
        }
    }

    /**
     * Null for an empty field, otherwise the list from Parcel.createStringArrayList, with the
     * position reset to the declared end.
     */
    public static ArrayList readStringArrayList(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        ArrayList arrayListCreateStringArrayList = parcel.createStringArrayList();
        parcel.setDataPosition(dataPosition + readSize);
        return arrayListCreateStringArrayList;
    }

    /**
     * The low 16 bits of a header identify the field; the size is taken from the upper 16 bits, or
     * from the next int when those bits are all ones.
     */
    public static int readSize(Parcel parcel, int header) {
        // Sizes that do not fit into the upper 16 bits follow as a separate int
        if ((header & (-65536)) != -65536) {
            // The arithmetic shift copies the sign bit, so masking with 65535 is needed; a header
            // whose upper 16 bits hold 8 yields size 8 without consuming any parcel data.
            return (header >> 16) & 65535;
        }
        return parcel.readInt();
    }

    /**
     * Builds a spec that provides VersionEntry with the given name and version already filled in,
     * through IndexedFactory.
     */
    public static ComponentSpec buildNamedComponent(String name, String version) {
        VersionEntry versionEntry = new VersionEntry(name, version);
        ComponentSpecBuilder builder = ComponentSpec.builder(VersionEntry.class);
        // Type 1 is not 0, so checkDependencyGraph lets several such specs provide VersionEntry
        // without raising the multiple-provider error.
        builder.type = 1;
        builder.factory = new IndexedFactory(4, versionEntry);
        return builder.build();
    }

    public static ComponentSpec buildContextComponent(String name, VersionExtractor metadataSupplier) {
        ComponentSpecBuilder builder = ComponentSpec.builder(VersionEntry.class);
        builder.type = 1;
        // Declares a required Context dependency, so checkDependencyGraph links this spec to
        // whatever components provide Context.
        builder.add(ComponentDependency.required(Context.class));
        builder.factory = new EventActionCallback(name, 0, metadataSupplier);
        return builder.build();
    }

    /**
     * Maps a name to an AttributionType by a case-insensitive match on constant names; null or an
     * unmatched name gives UNATTRIBUTED.
     */
    public static AttributionType parseAttribution(String attributionString) {
        AttributionType result = null;
        if (attributionString != null) {
            AttributionType[] types = AttributionType.values();
            // The scan runs from the last constant to the first and stops at the first hit, so if
            // two names matched ignoring case the later-declared one would win.
            for (int i = types.length - 1; i >= 0; i--) {
                AttributionType type = types[i];
                if (StringUtils.equalsIgnoreCase(type.name(), attributionString)) {
                    result = type;
                    break;
                }
            }
        }
        return result == null ? AttributionType.UNATTRIBUTED : result;
    }

    /**
     * Compares two characters, optionally ignoring case, the way String.regionMatches does.
     */
    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char up1 = Character.toUpperCase(first);
        char up2 = Character.toUpperCase(second);
        // Comparing both the upper-case and the lower-case forms covers characters whose case
        // mapping is not one-to-one, where upper-casing alone would miss a match.
        if (up1 == up2 || Character.toLowerCase(up1) == Character.toLowerCase(up2)) {
            return true;
        }
        return false;
    }

    /**
     * Builds a provider graph from the specs and throws if one interface has several type-0
     * providers or if the dependencies form a cycle. Each spec gets one node, registered under an
     * InterfaceKey for every interface it provides.
     */
    public static void checkDependencyGraph(ArrayList components) {
        int size = components.size();
        HashMap hashMap = new HashMap(size);
        Iterator componentIterator = components.iterator();
        while (componentIterator.hasNext()) {
            ComponentSpec component = (ComponentSpec) componentIterator.next();
            UiRunnable node = new UiRunnable(component);
            Iterator interfaceIterator = component.providedInterfaces.iterator();
            while (interfaceIterator.hasNext()) {
                ReminderSelectionListener providedInterface = (ReminderSelectionListener) interfaceIterator.next();
                // Only components of type 0 must be the single provider of an interface
                InterfaceKey key = new InterfaceKey(providedInterface, component.type != 0);
                if (!hashMap.containsKey(key)) {
                    hashMap.put(key, new HashSet());
                }
                Set set = (Set) hashMap.get(key);
                // Type-0 specs register under keys whose flag is false, so a second type-0
                // provider of the same interface finds a non-empty set and is rejected; specs of
                // other types share their keys freely.
                if (!set.isEmpty() && component.type == 0) {
                    throw new IllegalArgumentException("Multiple components provide " + providedInterface + ".");
                }
                set.add(node);
            }
        }
        // Edges are added in a second pass so every provider is already registered, whatever the
        // order of components.
        for (Set nodes : (Collection<Set>) hashMap.values()) {
            Iterator nodeIterator = nodes.iterator();
            while (nodeIterator.hasNext()) {
                UiRunnable node = (UiRunnable) nodeIterator.next();
                Iterator dependencyIterator = node.component.dependencies.iterator();
                while (dependencyIterator.hasNext()) {
                    ComponentDependency dependency = (ComponentDependency) dependencyIterator.next();
                    // Only dependencies with injection 0 create edges; others are left out of
                    // cycle detection.
                    if (dependency.injection == 0) {
                        // The lookup flag mirrors the registration key: kind 2 looks among
                        // providers whose spec type is not 0, other kinds among type-0 providers.
                        // A target with no provider adds no edge and is not reported here.
                        Set providers = (Set) hashMap.get(new InterfaceKey(dependency.target, dependency.kind == 2));
                        if (providers != null) {
                            Iterator providerIterator = providers.iterator();
                            while (providerIterator.hasNext()) {
                                UiRunnable provider = (UiRunnable) providerIterator.next();
                                node.dependencies.add(provider);
                                provider.dependents.add(node);
                            }
                        }
                    }
                }
            }
        }
        // A spec providing several interfaces appears in several sets, so collecting into one
        // HashSet counts its node once.
        HashSet hashSet = new HashSet();
        for (Set nodes : (Collection<Set>) hashMap.values()) {
            hashSet.addAll(nodes);
        }
        // Roots are nodes that nothing depends on; these start the removal below.
        HashSet roots = new HashSet();
        Iterator allNodesIterator = hashSet.iterator();
        while (allNodesIterator.hasNext()) {
            UiRunnable node = (UiRunnable) allNodesIterator.next();
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        // Remove nodes without dependents until none are left; leftovers form a cycle
        int visited = 0;
        while (!roots.isEmpty()) {
            UiRunnable node = (UiRunnable) roots.iterator().next();
            roots.remove(node);
            visited++;
            Iterator dependencyIterator = node.dependencies.iterator();
            while (dependencyIterator.hasNext()) {
                UiRunnable dependency = (UiRunnable) dependencyIterator.next();
                // Removing the edge from each dependency makes it a root once its last dependent
                // is gone, so with A depending on B, removing A frees B and visited ends at 2.
                dependency.dependents.remove(node);
                if (dependency.dependents.isEmpty()) {
                    roots.add(dependency);
                }
            }
        }
        // A count below the number of specs means some nodes never lost all dependents; with A and
        // B depending on each other, neither is ever a root, visited stays 0, and both are
        // reported.
        if (visited != size) {
            ArrayList arrayList = new ArrayList();
            Iterator remainingIterator = hashSet.iterator();
            while (remainingIterator.hasNext()) {
                UiRunnable node = (UiRunnable) remainingIterator.next();
                // Only nodes still holding both dependents and dependencies are listed, which
                // leaves out nodes that merely depend on a cycle.
                if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                    arrayList.add(node.component);
                }
            }
            throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(arrayList.toArray()));
        }
    }

    /**
     * Counts entries below directory recursively; a missing directory gives 0. A tree with visible
     * file a, hidden file .b and a subdirectory holding c counts 3 when hidden files are excluded:
     * a, the subdirectory and c.
     */
    public static final int countFiles(AppUtils directory, boolean includeHidden) {
        int length;
        if (directory.exists()) {
            AppUtils[] files = directory.listFiles2();
            Intrinsics.checkNotNullExpressionValue(files, "listFiles(...)");
            int fileCount = files.length;
            int i = 0;
            length = 0;
            while (i < fileCount) {
                AppUtils file = files[i];
                // Directories count themselves and are always descended, even when their name
                // starts with '.'; only files are filtered by includeHidden.
                if (file.isDirectory()) {
                    length++;
                    length += countFiles(file, includeHidden);
                } else {
                    String name = file.getName();
                    Intrinsics.checkNotNull(name);
                    // A file counts if its name does not start with '.', or if hidden files are
                    // included.
                    if (!StringUtils.startsWith(name, ".") || includeHidden) {
                        length++;
                    }
                }
                i++;
            }
        } else {
            length = 0;
        }
        return length;
    }

    /**
     * Sums getSize of files below directory recursively; directories contribute only their
     * contents, and a missing directory gives 0.
     */
    public static final long sizeOfFiles(AppUtils directory, boolean includeHidden) {
        long entrySize;
        if (!directory.exists()) {
            return 0L;
        }
        AppUtils[] fileList = directory.listFiles2();
        Intrinsics.checkNotNullExpressionValue(fileList, "listFiles(...)");
        long total = 0;
        for (AppUtils file : fileList) {
            // Subdirectories are added through recursion whatever their name; the hidden-name
            // filter applies only to files.
            if (file.isDirectory()) {
                entrySize = sizeOfFiles(file, includeHidden);
            } else {
                String name = file.getName();
                Intrinsics.checkNotNull(name);
                // A hidden file adds nothing when includeHidden is false; the loop continues
                // without touching total.
                if (StringUtils.startsWith(name, ".") && !includeHidden) {
                    continue;
                } else {
                    entrySize = file.getSize();
                }
            }
            total += entrySize;
        }
        return total;
    }

    /**
     * URI of this node; neither file walker here uses it.
     */
    public abstract Uri getUri();

    public abstract boolean isDirectory();

    public abstract long getSize();

    /**
     * Children of this node; countFiles and sizeOfFiles pass the result to
     * Intrinsics.checkNotNullExpressionValue, which throws on null, so implementations must return
     * an array, possibly empty.
     */
    public abstract AppUtils[] listFiles2();

    public abstract boolean exists();

    public abstract String getName();

    /**
     * No work is needed on start or stop, so both StateCallbacks methods are left empty.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Wraps the single request in a WorkChain under the given name and enqueues it; the cast
     * throws ClassCastException if this object is not a WorkScheduler.
     */
    public void enqueueUniqueWork(String name, WorkTask workRequest) {
        List listSingletonList = Collections.singletonList(workRequest);
        // The chain is built against this object as its scheduler, so subclasses that call these
        // methods must also extend WorkScheduler.
        WorkScheduler scheduler = (WorkScheduler) this;
        new WorkChain(scheduler, name, listSingletonList).enqueue();
    }

    /**
     * Enqueues the single request in a WorkChain with a null name, through the same WorkScheduler
     * cast as enqueueUniqueWork.
     */
    public void enqueueWork(WorkTask workRequest) {
        List listSingletonList = Collections.singletonList(workRequest);
        WorkScheduler scheduler = (WorkScheduler) this;
        if (listSingletonList.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
        new WorkChain(scheduler, null, listSingletonList).enqueue();
    }
}
