/*
 * Formats, parses and bounds calendar dates with SimpleDateFormat and Calendar, in the default
 * time zone. The methods that take a mask first swap in defaults (the pattern "yyyy-MM-dd
 * HH:mm:ss" or the default locale), then format or parse; the plain-named methods at the end only
 * forward to them. Month and year bounds are built on a fresh Calendar in each call, and months
 * are given 1-based. Parse failures either escape unchecked through sneakyThrow or, in
 * parseTimeMillis, give the current time. The only shared state is the pattern list.
 */
package app.widget;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import n0.b.k.n;
import q0.q.c.Intrinsics;

public final class DateExtKt {
    /**
     * parseTimeMillis tries these patterns with a ParsePosition, which accepts a match on just the
     * leading part of the text, so a shorter pattern tried before a longer one would drop the time
     * part. The last pattern uses a 12-hour clock with an AM/PM marker, which must match the
     * default locale.
     */
    public static final List<String> DATE_PATTERNS = n.d2(new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd", "yyyyMMdd HH:mm:ss", "yyyyMMdd HH:mm", "yyyyMMdd", "yyyy年MM月dd日 ahh:mm:ss"});

    /* Bit 1 of mask selects the default pattern, bit 2 the default locale. */
    public static String currentDateString(String format, Locale locale, int mask) {
        if ((mask & 1) != 0) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        Locale defaultLocale;
        if ((mask & 2) != 0) {
            defaultLocale = Locale.getDefault();
            Intrinsics.b(defaultLocale, "Locale.getDefault()");
        } else {
            defaultLocale = locale;
        }
        // Only reachable when bit 2 is clear and the caller passed null. A null format is not
        // caught here but in dateFormat.
        if (defaultLocale == null) {
            Intrinsics.f("locale");
            throw null;
        }
        Calendar instance = Calendar.getInstance();
        Intrinsics.b(instance, "Calendar.getInstance()");
        Date time = instance.getTime();
        Intrinsics.b(time, "Calendar.getInstance().time");
        // With mask 3 and null arguments, the current time is formatted as the pattern "yyyy-MM-dd
        // HH:mm:ss" in the default locale.
        return dateFormat(time, format, defaultLocale);
    }

    public static final String dateFormat(Date date, String format, Locale locale) {
        if (date == null) {
            Intrinsics.f("$this$dateFormat");
            throw null;
        }
        if (format == null) {
            Intrinsics.f("format");
            throw null;
        }
        if (locale == null) {
            Intrinsics.f("locale");
            throw null;
        }
        // A new SimpleDateFormat per call means no formatter state is shared between threads.
        String formatted = new SimpleDateFormat(format, locale).format(date);
        Intrinsics.b(formatted, "SimpleDateFormat(format, locale).format(this)");
        return formatted;
    }

    /* Bit 1 of mask selects the default pattern, bit 2 the default locale. */
    public static String dateFormat$default(Date date, String format, Locale locale, int mask) {
        if ((mask & 1) != 0) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        Locale defaultLocale;
        if ((mask & 2) != 0) {
            defaultLocale = Locale.getDefault();
            Intrinsics.b(defaultLocale, "Locale.getDefault()");
        } else {
            defaultLocale = locale;
        }
        // Unlike currentDateString there are no null checks here; dateFormat rejects a null date,
        // format or locale.
        return dateFormat(date, format, defaultLocale);
    }

    public static final Date endOfMonth(Date date) {
        if (date == null) {
            Intrinsics.f("date");
            throw null;
        }
        Calendar instance = Calendar.getInstance();
        // Year and month come from the given date, so getActualMaximum measures that month: a date
        // in February of a leap year gives day 29, at 23:59:59.999.
        instance.setTime(date);
        // Fields: 5 day of month, 11 hour of day, 12 minute, 13 second, 14 millisecond.
        instance.set(5, instance.getActualMaximum(5));
        instance.set(11, 23);
        instance.set(12, 59);
        instance.set(13, 59);
        instance.set(14, 999);
        Intrinsics.b(instance, "Calendar.getInstance().a…alendar.SECOND, 59)\n    }");
        Date time = instance.getTime();
        Intrinsics.b(time, "Calendar.getInstance().a…ar.SECOND, 59)\n    }.time");
        return time;
    }

    public static final Date firstDayOfMonth(Date date) {
        if (date == null) {
            Intrinsics.f("date");
            throw null;
        }
        Calendar instance = Calendar.getInstance();
        // Year and month come from the given date in the default time zone; only the day and time
        // of day are replaced.
        instance.setTime(date);
        // Milliseconds are reset too, so the result falls exactly on midnight of day 1.
        instance.set(5, 1);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        Intrinsics.b(instance, "Calendar.getInstance().a…Calendar.SECOND, 0)\n    }");
        Date time = instance.getTime();
        Intrinsics.b(time, "Calendar.getInstance().a…dar.SECOND, 0)\n    }.time");
        return time;
    }

    public static final int lastDayOfMonth(int year, int month) {
        Calendar instance = Calendar.getInstance();
        instance.set(1, year);
        // Callers pass month 1 to 12, and Calendar counts from 0. The calendar is lenient, so
        // month 13 becomes January of the next year.
        instance.set(2, month - 1);
        // The current day of month is still set here. Left at 31 and paired with February, it
        // would carry over into March before the maximum is read.
        instance.set(5, 1);
        instance.set(5, instance.getActualMaximum(5));
        instance.set(11, 23);
        instance.set(12, 59);
        instance.set(13, 59);
        // Returns the day number only: year 2023, month 2 gives 28; year 2024, month 2 gives 29.
        return instance.get(5);
    }

    /* Names today, yesterday and the day before; older days are formatted as a date. */
    public static String relativeDayName(long timeLong, Locale locale, int mask) {
        try {
            Locale defaultLocale;
            if ((mask & 2) != 0) {
                defaultLocale = Locale.getDefault();
                Intrinsics.b(defaultLocale, "Locale.getDefault()");
            } else {
                defaultLocale = locale;
            }
            if (defaultLocale == null) {
                Intrinsics.f("locale");
                throw null;
            }
            // Formatting to "yyyy-MM-dd" and parsing it back cuts both times down to local
            // midnight, so only calendar days are compared.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", defaultLocale);
            Date day = dateFormat.parse(dateFormat.format(new Date(timeLong)));
            Intrinsics.b(day, "dateFormat.parse(dateFor…t.format(Date(timeLong)))");
            long time = day.getTime();
            Calendar instance = Calendar.getInstance();
            Intrinsics.b(instance, "Calendar.getInstance()");
            Date today = dateFormat.parse(dateFormat.format(instance.getTime()));
            Intrinsics.b(today, "dateFormat.parse(dateFor…ndar.getInstance().time))");
            // Rounding keeps the result whole across daylight-saving changes: a 23-hour gap is
            // 0.958 days, which gives 1. A future time gives a negative count and falls through to
            // the date form.
            int days = (int) Math.round((today.getTime() - time) / ((double) 86400000));
            if (days == 0) {
                return "今天";
            }
            if (days == 1) {
                return "昨天";
            }
            // The date form uses mask 2, so it always takes the default locale, not the locale
            // argument. The pattern has no zero padding for month or day.
            return days != 2 ? formatMillis$default(time, "yyyy-M-d", null, 2) : "前天";
        } catch (Throwable thrown) {
            // A ParseException from parse is checked; sneakyThrow lets it escape unchanged without
            // a throws clause. The throw keyword marks this path as ending.
            throw sneakyThrow(thrown);
        }
    }

    public static final int currentYear() {
        // Field 1 is YEAR, read in the default time zone.
        return Calendar.getInstance().get(1);
    }

    /* Bit 1 of mask selects the default pattern, bit 2 the default locale. */
    public static String formatMillis$default(long millis, String format, Locale locale, int mask) {
        if ((mask & 1) != 0) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        Locale defaultLocale;
        if ((mask & 2) != 0) {
            defaultLocale = Locale.getDefault();
            Intrinsics.b(defaultLocale, "Locale.getDefault()");
        } else {
            defaultLocale = locale;
        }
        // The check comes after the mask is applied, so a null format is only rejected when bit 1
        // is clear.
        if (format == null) {
            Intrinsics.f("format");
            throw null;
        }
        if (defaultLocale == null) {
            Intrinsics.f("locale");
            throw null;
        }
        // millis is read as milliseconds since the epoch.
        String formatted = new SimpleDateFormat(format, defaultLocale).format(new Date(millis));
        Intrinsics.b(formatted, "SimpleDateFormat(format,…ocale).format(Date(this))");
        return formatted;
    }

    public static final Date monthEnd(int year, int month) {
        // The calendar starts from the current instant, so any field not set below keeps today's
        // value.
        Calendar instance = Calendar.getInstance();
        instance.set(1, year);
        instance.set(2, month - 1);
        // Same order as lastDayOfMonth: day 1 is set before taking the month's maximum.
        instance.set(5, 1);
        instance.set(5, instance.getActualMaximum(5));
        instance.set(11, 23);
        instance.set(12, 59);
        instance.set(13, 59);
        // Example: year 2023, month 4 gives day 30 at 23:59:59.999.
        instance.set(14, 999);
        Intrinsics.b(instance, "Calendar.getInstance().a…alendar.SECOND, 59)\n    }");
        Date time = instance.getTime();
        Intrinsics.b(time, "Calendar.getInstance().a…ar.SECOND, 59)\n    }.time");
        return time;
    }

    public static final Date monthStart(int year, int month) {
        Calendar instance = Calendar.getInstance();
        instance.set(1, year);
        // Converts the 1-based month to Calendar's 0-based month; other values roll leniently into
        // adjacent years.
        instance.set(2, month - 1);
        instance.set(5, 1);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        Intrinsics.b(instance, "Calendar.getInstance().a…Calendar.SECOND, 0)\n    }");
        Date time = instance.getTime();
        Intrinsics.b(time, "Calendar.getInstance().a…dar.SECOND, 0)\n    }.time");
        return time;
    }

    /* Bit 1 of mask selects the default pattern, bit 2 the default locale. */
    public static long parseDateMillis$default(String text, String format, Locale locale, int mask) {
        try {
            String pattern;
            if ((mask & 1) != 0) {
                pattern = "yyyy-MM-dd HH:mm:ss";
            } else {
                pattern = format;
            }
            Locale defaultLocale;
            if ((mask & 2) != 0) {
                defaultLocale = Locale.getDefault();
                Intrinsics.b(defaultLocale, "Locale.getDefault()");
            } else {
                defaultLocale = locale;
            }
            if (text == null) {
                Intrinsics.f("$this$toDateLong");
                throw null;
            }
            if (pattern == null) {
                Intrinsics.f("format");
                throw null;
            }
            if (defaultLocale == null) {
                Intrinsics.f("locale");
                throw null;
            }
            // parse(String) throws ParseException when no leading part of the text matches; text
            // after a match is ignored. The exception leaves through sneakyThrow below.
            Date parse = new SimpleDateFormat(pattern, defaultLocale).parse(text);
            Intrinsics.b(parse, "SimpleDateFormat(format, locale).parse(this)");
            return parse.getTime();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /* Tries the given pattern first, then the known patterns; falls back to the current time. */
    public static final long parseTimeMillis(String text, String format) {
        if (text == null) {
            Intrinsics.f("$this$timeFormat");
            throw null;
        }
        // The no-argument constructor uses the default locale. The single formatter is reused for
        // every pattern through applyPattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        if (!(format == null || format.length() == 0)) {
            simpleDateFormat.applyPattern(format);
            // A new ParsePosition is needed for each attempt, because parse moves its index. With
            // a ParsePosition, a failed parse returns null instead of throwing.
            Date parse = simpleDateFormat.parse(text, new ParsePosition(0));
            if (parse != null) {
                return parse.getTime();
            }
        }
        for (String pattern : DATE_PATTERNS) {
            simpleDateFormat.applyPattern(pattern);
            Date parse2 = simpleDateFormat.parse(text, new ParsePosition(0));
            if (parse2 != null) {
                return parse2.getTime();
            }
        }
        // When no pattern matches, the current time is returned, so callers get no error for
        // unparseable text.
        return System.currentTimeMillis();
    }

    public static final Date yearEnd(int year) {
        Calendar instance = Calendar.getInstance();
        // clear() resets every field, so month, day and time start at January 1, midnight, instead
        // of today's values.
        instance.clear();
        instance.set(1, year);
        instance.set(11, 23);
        instance.set(12, 59);
        instance.set(13, 59);
        instance.set(14, 999);
        // Rolling day of year back from day 1 wraps to the last day without changing the year:
        // 2024 gives 31 December 23:59:59.999.
        instance.roll(6, -1);
        Intrinsics.b(instance, "Calendar.getInstance().a…lendar.DAY_OF_YEAR, -1)\n}");
        Date time = instance.getTime();
        Intrinsics.b(time, "Calendar.getInstance().a…r.DAY_OF_YEAR, -1)\n}.time");
        return time;
    }

    public static final Date yearStart(int year) {
        Calendar instance = Calendar.getInstance();
        // With only the year set after clear(), the result is January 1, 00:00:00.000, in the
        // default time zone.
        instance.clear();
        instance.set(1, year);
        Intrinsics.b(instance, "Calendar.getInstance().a…et(Calendar.YEAR, year)\n}");
        Date time = instance.getTime();
        Intrinsics.b(time, "Calendar.getInstance().a…lendar.YEAR, year)\n}.time");
        return time;
    }

    /* Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast is not checked. Any Throwable is thrown as it is,
        // and the declared return value is never produced.
        throw (T) thrown;
    }

    /* The names the Java callers use for the forms above. */
    public static String formatMillis(long millis, String format, Locale locale, int mask) {
        return formatMillis$default(millis, format, locale, mask);
    }

    public static String formatDateOrDefault(Date date, String format, Locale locale, int mask) {
        return dateFormat$default(date, format, locale, mask);
    }

    public static String formatDate(String format, Locale locale, int mask) {
        return currentDateString(format, locale, mask);
    }

    public static Date getMonthStart(int year, int month) {
        return monthStart(year, month);
    }

    public static Date getMonthEnd(int year, int month) {
        return monthEnd(year, month);
    }

    public static Date getYearStart(int year) {
        return yearStart(year);
    }

    public static Date getYearEnd(int year) {
        return yearEnd(year);
    }

    public static int getCurrentYear() {
        return currentYear();
    }

    /**
     * The last day number is also the count of days in that month.
     */
    public static int getDaysOfMonth(int year, int month) {
        return lastDayOfMonth(year, month);
    }
}
