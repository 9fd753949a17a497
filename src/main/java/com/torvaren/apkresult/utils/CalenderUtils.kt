/*
 * Parses date-time strings from server patterns and rewrites them in display patterns. It also
 * compares parsed times with the current clock and builds derived strings: a card expiry, the time
 * left in a period and a season query parameter. Most reformatting methods share one shape. They
 * start with the input as the result, parse with java.time on API 26 (O) and newer or with
 * SimpleDateFormat below it, and overwrite the result only if both parse and format succeed, so a
 * failure hands back the unchanged input. Every formatter and calendar is created inside the call
 * that uses it, so no call depends on state left by another. The java.time paths use LocalDateTime
 * and apply no zone conversion, except getDisplayDateLocale, which converts to the system zone.
 */
package com.torvaren.apkresult.utils

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Holds only pattern constants, a log tag and one Locale; every method builds its own formatters,
 * so calls can be made in any order.
 */
object CalenderUtils {


    /**
     * Log tag for the Log.i calls in the catch blocks of the display methods.
     */
    private val TAG: String = "AppUtils"
    /**
     * Passed to most parsers and formatters, where it decides the language of weekday and month
     * names produced by EEEE, EEE, MMM and MMMM.
     */
    private val locale = Locale("en_US")

    /**
     * Pattern strings accepted by both DateTimeFormatter and SimpleDateFormat; text inside single
     * quotes, such as 'T', is matched or printed literally.
     */
    const val SERVER_APIs_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
    const val SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    /**
     * DISPLAY_DATE and DISPLAY_EVENT_DATE end in a space that appears in the formatted output;
     * EEEE prints the full weekday name, EEE the short one.
     */
    const val DISPLAY_DATE = "EEEE, MMM dd - hh:mm a "
    const val DISPLAY_EVENT_DATE = "EEE, MMM dd - hh:mm a "
    /**
     * The quoted @ is printed literally and h is not zero-padded, so 19:05 prints as 7:05 followed
     * by the AM/PM marker.
     */
    const val DISPLAY_DATE_DUCKS_SCHEDULE = "EEEE, MMM dd '@' h:mm a"
    const val DISPLAY_V2_TIME = "h:mm a"
    const val DISPLAY_V2_DAY = "MMM dd"
    const val DISPLAY_V2_DATE = "EEEE, MMM dd"
    const val DISPLAY_DOB = "MMM dd, yyyy"
    const val DISPLAY_DOB_PLAYER = "MMMM dd, yyyy"
    /**
     * hh is the 12-hour clock and there is no marker, so 14:05 and 02:05 both print as 02:05.
     */
    const val DISPLAY_TIME = "hh:mm"

    /**
     * The quoted 'Z' is matched as a plain letter and carries no offset; getDate and
     * getDateDeprecated supply UTC themselves.
     */
    const val SERVER_TIMESTAMP = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val NHL_TIMESTAMP = "EEE MMM dd HH:mm:ss zzz yyyy"
    const val NHL_TIMESTAMP_UPDATED = "yyyy-MM-dd'T'HH:mm:ss:ss'Z'"

    /**
     * M is not padded, so month 3, day 5 prints as 3-05 followed by the year.
     */
    const val DISPLAY_GAME_DATE = "M-dd-yyyy"
    const val DISPLAY_TO_DATE = "MM/dd/yyyy"
    const val CURRENT_DATE = "MM/dd/yyyy"
    const val DISPLAY_MONTH = "MMM"
    const val DISPLAY_FULL_MONTH = "MMMM"
    const val DISPLAY_MONTH_YEAR = "MMM yy"
    const val DISPLAY_CARD_EXPIRY = "MM/yy"
    const val EXPIRY_YEAR = "MM / yyyy"
    /**
     * Unlike SERVER_TIMESTAMP, the unquoted Z here reads a numeric offset such as +0000, so
     * parsing yields a real instant.
     */
    const val  SERVER_TIMESTAMPS = "yyyy-MM-dd'T'HH:mm:ssZ"

    /**
     * The parsed value is the server's UTC time. If the input does not match SERVER_TIMESTAMP,
     * the current UTC time is returned instead. Callers cannot tell a parsed value from this
     * fallback.
     */
    fun getDate(serverDateTime: String): LocalDateTime {
        var date: LocalDateTime
        try {

            // The pattern has no zone field, so the LocalDateTime is read as UTC wall time; this
            // matches the ZoneOffset.UTC fallback and the now(UTC) comparison in isAfterDate.
            val formatter = DateTimeFormatter.ofPattern(
                SERVER_TIMESTAMP,
                locale
            )

            // An input ending in T18:30:00Z parses to 18:30. A value with fractional seconds or a
            // numeric offset does not match the pattern and reaches the catch.
            date = LocalDateTime.parse(serverDateTime, formatter)

        } catch (e: Exception) {
            date = LocalDateTime.now(ZoneOffset.UTC)
        }
        return date
    }

    /**
     * Date-based counterpart of getDate, used by isAfterDate below API 26; on any exception it
     * returns the current moment from Calendar.
     */
    fun getDateDeprecated(serverDateTime: String): Date? {
        var date: Date?
        try {
            val formatter = SimpleDateFormat(
                SERVER_TIMESTAMP,
                locale
            )
            // Without the UTC zone the time would be read in the device zone, and the resulting
            // instant would shift by the device's offset.
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            date = formatter.parse(serverDateTime)
        } catch (e: Exception) {
            date = Calendar.getInstance().getTime()
        }
        return date
    }

    /**
     * True when the current moment is later than the server timestamp; both branches compare in
     * UTC. The receiver's "now" is evaluated before the argument, so on unparseable input the
     * fallback "now" is equal or later and the result is false.
     */
    fun isAfterDate(date: String): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime.now(ZoneOffset.UTC).isAfter(getDate(date))
        } else {
            Calendar.getInstance().time.after(getDateDeprecated(date))
        }
    }

    // Returns 0 if the date has passed (or can't be parsed), 1 if it is still ahead, 2 if it is now
    fun isDate(dateTime: String, serverDateTimeFormat: String): Int {
        var isDate = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // now() uses the system default zone, so dateTime is taken as local wall-clock
                // time with no offset applied.
                val current = LocalDateTime.now()
                val formatter = DateTimeFormatter.ofPattern(
                    serverDateTimeFormat,
                    locale
                )

                val otpTime = LocalDateTime.parse(dateTime, formatter)

                // Example: if the local time is 10:00 and the input is 10:05 on the same day,
                // current is before otpTime and the result is 1.
                isDate = if (current.isAfter(otpTime)) {
                    0
                } else if (current.isBefore(otpTime)) {
                    1
                } else if (current.isEqual(otpTime)) {
                    2
                } else {
                    0
                }

            } catch (e: Exception) {

            }
        } else {
            try {
                val current = Calendar.getInstance().time
                val formatter = SimpleDateFormat(
                    serverDateTimeFormat,
                    locale
                )

                // SimpleDateFormat also reads the text in the default zone. Date equality needs
                // the same millisecond, so the branch returning 2 is reached only on an exact
                // match.
                val deliveryTime = formatter.parse(dateTime)

                isDate = if (current.after(deliveryTime)) {
                    0
                } else if (current.before(deliveryTime)) {
                    1
                } else if (current.equals(deliveryTime)) {
                    2
                } else {
                    0
                }

            } catch (e: Exception) {

            }
        }
        return isDate
    }

    /**
     * Parses dateTime with serverDateTimeFormat and prints it with the caller's displayTime
     * pattern. Example: a SERVER_DATE_TIME value at 13:45:00 with DISPLAY_V2_TIME gives 1:45
     * followed by the locale's PM marker.
     */
    fun getDisplayDate(
        dateTime: String,
        serverDateTimeFormat: String,
        displayTime: String
    ): String {
        // Stays the raw input unless both the parse and the format succeed.
        var dislpayDate = dateTime
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val formatter = DateTimeFormatter.ofPattern(
                    serverDateTimeFormat,
                    locale
                )
                val displayFormatter = DateTimeFormatter.ofPattern(
                    displayTime,
                    locale
                )
                // LocalDateTime.parse needs a pattern that yields both date and time; a date-only
                // pattern throws here, and the input is returned unchanged.
                val date = LocalDateTime.parse(dateTime, formatter)
                dislpayDate = displayFormatter.format(date)

            } catch (e: Exception) {
                Log.i(TAG, "getDisplayDate: " + e)
            }
        } else {
            try {
                val formatter = SimpleDateFormat(
                    serverDateTimeFormat,
                    locale
                )
                // This is the zone SimpleDateFormat already uses by default, so the parse and the
                // format share a zone and the wall-clock time carries over unchanged.
                formatter.setTimeZone(TimeZone.getDefault())
                val displayFormatter = SimpleDateFormat(
                    displayTime,
                    locale
                )
                val dateValue = formatter.parse(dateTime)

                dislpayDate = displayFormatter.format(dateValue)

            } catch (e: Exception) {
            }
        }

        return dislpayDate
    }

    /**
     * Reads a zoned timestamp, moves it to the device's zone and prints it as
     * DISPLAY_DATE_DUCKS_SCHEDULE. serverDateTimeFormat needs a zone or offset field, such as
     * SERVER_TIMESTAMPS, because ZonedDateTime.parse throws without one. Example: 23:30:00+0000 on
     * a device at UTC-5 prints as 6:30 PM.
     */
    fun getDisplayDateLocale(
        dateTime: String,
        serverDateTimeFormat: String

    ): String {
        var dislpayDate = dateTime
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val formatter = DateTimeFormatter.ofPattern(
                    serverDateTimeFormat, Locale.ENGLISH
                )
                // With no locale argument, this path uses the default locale for names, while the
                // pre-O path below uses English.
                val displayFormatter = DateTimeFormatter.ofPattern(
                    DISPLAY_DATE_DUCKS_SCHEDULE
                )
                val date = ZonedDateTime.parse(dateTime, formatter)
                // The round trip through Instant.toString keeps the same instant; the conversion
                // itself comes from ofInstant with the system default zone.
                dislpayDate = ZonedDateTime.ofInstant(
                    Instant.parse(date.toInstant().toString()),
                    ZoneId.systemDefault()
                ).format(displayFormatter)

            } catch (e: Exception) {
                Log.i(TAG, "getDisplayDate: " + e)
            }
        } else {
            try {
                // SimpleDateFormat turns the offset in the text into an instant, and the display
                // formatter prints that instant in the default zone, matching the conversion on
                // the O path.
                val formatter = SimpleDateFormat(
                    serverDateTimeFormat,Locale.ENGLISH
                )
                val displayFormatter = SimpleDateFormat(
                    DISPLAY_DATE_DUCKS_SCHEDULE,Locale.ENGLISH
                )
                val dateValue = formatter.parse(dateTime)

                dislpayDate = displayFormatter.format(dateValue)

            } catch (e: Exception) {
            }
        }

        return dislpayDate
    }

    /**
     * Same flow as the three-argument overload, but with DISPLAY_DATE fixed as the output and no
     * zone conversion; 18:30 prints as 06:30 with a marker and the trailing space.
     */
    fun getDisplayDate(dateTime: String, serverDateTimeFormat: String): String {
        var dislpayDate = dateTime
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val formatter = DateTimeFormatter.ofPattern(
                    serverDateTimeFormat, locale
                )
                val displayFormatter = DateTimeFormatter.ofPattern(
                    DISPLAY_DATE, locale
                )
                val date = LocalDateTime.parse(dateTime, formatter)

                dislpayDate = displayFormatter.format(date)

            } catch (e: Exception) {
                Log.i(TAG, "getDisplayDate: " + e)
            }
        } else {
            try {
                val formatter = SimpleDateFormat(
                    serverDateTimeFormat, locale
                )
                val displayFormatter = SimpleDateFormat(
                    DISPLAY_DATE, locale
                )
                val dateValue = formatter.parse(dateTime)

                dislpayDate = displayFormatter.format(dateValue)

            } catch (e: Exception) {
            }
        }

        return dislpayDate
    }

    /**
     * Prints DISPLAY_DOB. For example, day 5 of March becomes Mar 05 followed by the year. As in
     * getDisplayDate, the O path needs time fields in the input pattern.
     */
    fun getDisplayDob(dateTime: String, serverDateTimeFormat: String): String {
        var dislpayDate = dateTime
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val formatter = DateTimeFormatter.ofPattern(
                    serverDateTimeFormat, locale
                )
                val displayFormatter = DateTimeFormatter.ofPattern(
                    DISPLAY_DOB, locale
                )
                val date = LocalDateTime.parse(dateTime, formatter)

                dislpayDate = displayFormatter.format(date)

            } catch (e: Exception) {
                Log.i(TAG, "getDisplayDate: " + e)
            }
        } else {
            try {
                val formatter = SimpleDateFormat(
                    serverDateTimeFormat, locale
                )
                val displayFormatter = SimpleDateFormat(
                    DISPLAY_DOB, locale
                )
                val dateValue = formatter.parse(dateTime)

                dislpayDate = displayFormatter.format(dateValue)

            } catch (e: Exception) {
            }
        }

        return dislpayDate
    }

    /**
     * Prints the full month name, so day 5 of March becomes March 05 followed by the year.
     */
    fun getDisplayPlayerDob(dateTime: String, serverDateTimeFormat: String): String {
        var dislpayDate = dateTime
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val formatter = DateTimeFormatter.ofPattern(
                    serverDateTimeFormat, locale
                )
                val displayFormatter = DateTimeFormatter.ofPattern(
                    DISPLAY_DOB_PLAYER, locale
                )
                val date = LocalDateTime.parse(dateTime, formatter)

                dislpayDate = displayFormatter.format(date)

            } catch (e: Exception) {
                Log.i(TAG, "getDisplayDate: " + e)
            }
        } else {
            try {
                val formatter = SimpleDateFormat(
                    serverDateTimeFormat, locale
                )
                val displayFormatter = SimpleDateFormat(
                    DISPLAY_DOB_PLAYER, locale
                )
                val dateValue = formatter.parse(dateTime)

                dislpayDate = displayFormatter.format(dateValue)

            } catch (e: Exception) {
            }
        }

        return dislpayDate
    }

    /**
     * Builds the same formatters in the same order as getDisplayPlayerDob, so both return the same
     * text for the same arguments.
     */
    fun getNhlDate(dateTime: String, serverDateTimeFormat: String): String {
        var dislpayDate = dateTime
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val formatter = DateTimeFormatter.ofPattern(
                    serverDateTimeFormat, locale
                )
                val displayFormatter = DateTimeFormatter.ofPattern(
                    DISPLAY_DOB_PLAYER, locale
                )
                val date = LocalDateTime.parse(dateTime, formatter)

                dislpayDate = displayFormatter.format(date)

            } catch (e: Exception) {
                Log.i(TAG, "getDisplayDate: " + e)
            }
        } else {
            try {
                val formatter = SimpleDateFormat(serverDateTimeFormat, locale)
                val displayFormatter =
                    SimpleDateFormat(DISPLAY_DOB_PLAYER, locale)
                val dateValue = formatter.parse(dateTime)

                dislpayDate = displayFormatter.format(dateValue)

            } catch (e: Exception) {
            }
        }

        return dislpayDate
    }

    /**
     * Parses with Locale.US and formats with the default locale. Unlike the other methods, it has
     * no catch, so a DateTimeParseException reaches the caller.
     */
    fun convertDateFormat(dateString: String, inputDateFormatter: String, outputDateFormatter: String ): String{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            return LocalDateTime.parse(dateString, DateTimeFormatter.ofPattern(inputDateFormatter, Locale.US)).format(DateTimeFormatter.ofPattern(outputDateFormatter));
        } else {
            TODO("VERSION.SDK_INT < O")
        }

    }

    /**
     * Prints hour and minute on the 12-hour clock without a marker, so 14:05:00 gives 02:05. The O
     * path formats with Locale.CANADA, the other path with locale.
     */
    fun getDisplayTime(dateTime: String, serverDateTimeFormat: String): String {
        var dislpayDate = dateTime
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val formatter = DateTimeFormatter.ofPattern(
                    serverDateTimeFormat, locale
                )
                val displayFormatter = DateTimeFormatter.ofPattern(
                    DISPLAY_TIME, Locale.CANADA
                )
                val date = LocalDateTime.parse(dateTime, formatter)

                dislpayDate = displayFormatter.format(date)

            } catch (e: Exception) {
                Log.i(TAG, "getDisplayDate: " + e)
            }
        } else {
            try {
                val formatter = SimpleDateFormat(
                    serverDateTimeFormat, locale
                )
                val displayFormatter = SimpleDateFormat(
                    DISPLAY_TIME, locale
                )
                val dateValue = formatter.parse(dateTime)

                dislpayDate = displayFormatter.format(dateValue)

            } catch (e: Exception) {
            }
        }

        return dislpayDate
    }

    /**
     * Prints the MM/yy card-expiry form, so month 8 of 2026 becomes 08/26.
     */
    fun getDisplayMonthYear(dateTime: String, serverDateTimeFormat: String): String {
        var dislpayDate = dateTime
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val formatter = DateTimeFormatter.ofPattern(
                    serverDateTimeFormat, locale
                )
                val displayFormatter = DateTimeFormatter.ofPattern(
                    DISPLAY_CARD_EXPIRY, locale
                )
                val date = LocalDateTime.parse(dateTime, formatter)

                dislpayDate = displayFormatter.format(date)

            } catch (e: Exception) {
                Log.i(TAG, "getDisplayDate: " + e)
            }
        } else {
            try {
                val formatter = SimpleDateFormat(
                    serverDateTimeFormat, locale
                )
                val displayFormatter = SimpleDateFormat(
                    DISPLAY_CARD_EXPIRY, locale
                )
                val dateValue = formatter.parse(dateTime)

                dislpayDate = displayFormatter.format(dateValue)

            } catch (e: Exception) {
            }
        }

        return dislpayDate
    }


    /**
     * Uses SimpleDateFormat on every API level and prints the short month name; if parsing fails,
     * it returns serverDateTime.
     */
    @SuppressLint("SimpleDateFormat")
    fun getMonth(serverDateTime: String, serverDateFormat: String): String {
        var dislpayDate = serverDateTime
        try {
            val formatter = SimpleDateFormat(
                serverDateFormat, locale
            )
            val displayFormatter = SimpleDateFormat(
                DISPLAY_MONTH, locale
            )
            val createdOn = formatter.parse(serverDateTime)
            dislpayDate = displayFormatter.format(createdOn)

        } catch (e: Exception) {
        }
        return dislpayDate
    }



    /**
     * Calendar.MONTH is zero-based, so month 0 is January. The day is set to the first, so a
     * month shorter than today's day does not roll into the next one.
     */
    fun getExpiryYear(month: Int, year: Int): String {
        val c = Calendar.getInstance()
        c[Calendar.DAY_OF_MONTH] = 1
        c[Calendar.YEAR] = year
        c[Calendar.MONTH] = month
        try {
            val formatter = SimpleDateFormat(
                EXPIRY_YEAR, locale
            )

            // Example: month 2 and year 2027 format as 03 / 2027, because month 2 is March.
            return formatter.format(c.time)
        } catch (e: Exception) {
            return "$month+1/$year"
        }
    }


    /**
     * Returns the time left in a 20-minute period, given the elapsed time as mm:ss. Only
     * ParseException is caught, and on it playTime is returned.
     */
    fun getGameDuration(playTime: String): String {
        return try {
            val format = SimpleDateFormat("mm:ss")
            val playD: Date = format.parse(playTime)!!
            val timeFrame: Date = format.parse("20:00")!!

            // Both values are parsed by the same formatter in the same zone, so the zone offset
            // cancels. Example: 20:00 minus 05:30 is 870000 ms.
            val difference = timeFrame.time - playD.time
            // Subtracting whole hours keeps minutes under 60, and subtracting whole minutes keeps
            // seconds under 60. For 870000 ms that is 14 minutes and 870 - 840 = 30 seconds,
            // printed as 14:30.
            String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(difference) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(
                        difference
                    )
                ),
                TimeUnit.MILLISECONDS.toSeconds(difference) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        difference
                    )
                )
            )
        } catch (e: ParseException) {
            e.printStackTrace()
            playTime
        }
    }

    fun getCurrentDay(): String {
        try {
            val cal: Calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("MM/dd/yyyy")
            // Prints the current instant in Pacific time, so the returned day can differ from the
            // device's local day near midnight.
            sdf.timeZone = TimeZone.getTimeZone("America/Los_Angeles")
            return sdf.format(cal.time)
        }catch (e:Exception){}
        return ""
    }



        /**
         * Same flow as getDisplayDate, printing MM/dd/yyyy; on failure it returns dateTime.
         */
        fun getToDate(dateTime: String, serverDateTimeFormat: String): String {
            var dislpayDate = dateTime
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    val formatter = DateTimeFormatter.ofPattern(
                        serverDateTimeFormat, locale
                    )
                    val displayFormatter = DateTimeFormatter.ofPattern(
                        DISPLAY_TO_DATE, locale
                    )
                    val date = LocalDateTime.parse(dateTime, formatter)

                    dislpayDate = displayFormatter.format(date)

                } catch (e: Exception) {
                    Log.i(TAG, "getDisplayDate: " + e)
                }
            } else {
                try {
                    val formatter = SimpleDateFormat(
                        serverDateTimeFormat, locale
                    )
                    val displayFormatter = SimpleDateFormat(
                        DISPLAY_TO_DATE, locale
                    )
                    val dateValue = formatter.parse(dateTime)

                    dislpayDate = displayFormatter.format(dateValue)

                } catch (e: Exception) {
                }
            }

            return dislpayDate
        }

    /// Get Season based on the dates
    @Throws(ParseException::class)
    fun getSeason(): String? {
        //define the date formats
        val dtFormat =
            SimpleDateFormat("dd/MM/yyyy")

        //get current instance of calendar based on current date
        val instance = Calendar.getInstance()

        //get current year
        val currentYear = instance[Calendar.YEAR]

        // nextYear is one more than currentYear and is used only in the else branch.
        instance.add(Calendar.YEAR, 1)
        //get next year
        val nextYear = instance[Calendar.YEAR]
        //Assign starting and ending dates to Date objects: October 1 last year to April 30 this year
        val sDate = "01/10/${currentYear - 1}"
        val eDate = "30/04/$currentYear"
        //Parsing the string dates to date format
        val startDate = dtFormat.parse(sDate)
        // Both bounds parse to midnight in the device zone. after and before exclude that exact
        // start instant and the whole end day, so the string comparisons below add both boundary
        // days.
        val endDate = dtFormat.parse(eDate)

        //get current Date from the system
        val currentDate = Date()
        val cdate = dtFormat.format(currentDate)
        var winterHolidays = ""
        //check if the current date is within two dates - sDate and eDate
        if ((currentDate.after(startDate) && currentDate.before(endDate))
            || cdate == (dtFormat.format(startDate))
            || cdate == (dtFormat.format(endDate))
        ) {
            // This inner instance shadows the outer one and yields the previous year and the
            // current year. In March of 2024 the window runs from October 2023 to April 2024,
            // giving 20232024.
            val instance = Calendar.getInstance()
            val currentYear = instance[Calendar.YEAR]
            instance.add(Calendar.YEAR, -1)
            winterHolidays = instance[Calendar.YEAR].toString() + "" + currentYear
            Log.e("Between1", winterHolidays)

        } else {
            // Outside the window, for example in November of 2024, the result is the current year
            // followed by the next year: 20242025.
            winterHolidays = currentYear.toString() + "" + nextYear
            Log.e("Between2", winterHolidays)
        }
        // Returned as a query-string fragment, ready to append to a URL that already has
        // parameters.
        return "&season=" + winterHolidays
    }






}
