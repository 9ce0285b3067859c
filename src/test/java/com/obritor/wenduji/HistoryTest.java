/*
 * Drives the temperature history screen end to end against the test server. Each test builds an
 * account, one device named Cellar and its readings through openHistory, which starts the app and
 * taps through to HistoryDataActivity. Periods are then chosen in SelectDateActivity with pick,
 * turn and confirm, and the chart is read back as text through points. The format field is read
 * only inside openHistory, so a test that wants Fahrenheit sets it before that call. The expected
 * values show how readings group: readings under one label are averaged into one point, and
 * statistics come from the readings themselves.
 */
package com.obritor.wenduji;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.obritor.wenduji.view.activity.HistoryDataActivity;
import com.obritor.wenduji.view.activity.MainActivity;
import com.obritor.wenduji.view.activity.SelectDateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class HistoryTest extends AppTest {

    /**
     * Epoch milliseconds of a local date and time in the system zone, the zone the chart labels
     * are expected in; a reading made with at(y, m, d, 0, 5) shows as "00:05".
     */
    private static long at(int y, int mo, int d, int h, int mi) {
        return LocalDateTime.of(y, mo, d, h, mi).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The display format the device is set to before the start ("1" is Fahrenheit). */
    private String format = "0";

    /** A fresh account with one device and the given readings (time, Celsius), started up to its history screen. */
    private HistoryDataActivity openHistory(String mac, Object... readings) throws Exception {
        String account = newPhone();
        server.addUser(account, "secret1");
        String id = server.addDevice(account, mac, "Cellar");
        // Celsius, the "0" default, needs no request; any other format is set on the device before
        // the readings are added and the app starts, so the app loads with that unit.
        if (!format.equals("0")) {
            post("Api/V1/Equipment/set_temperature_v2", "token", server.tokenFor(account), "id", id, "key", "display_format", "value", format);
        }
        // Readings come as alternating pairs, a Long time from at() then a Double in Celsius: an
        // int such as 20 instead of 20.0 boxes to Integer and the cast throws ClassCastException,
        // and an odd count runs past the end of the array.
        for (int i = 0; i < readings.length; i += 2) server.addReading(mac, (Double) readings[i + 1], (Long) readings[i]);
        signedIn(account);
        phone.launch();
        // Up to 15 seconds, the longest wait here, for the main screen to show the device before
        // the history entry is looked up on screen.
        assertTrue(phone.runUntil(() -> phone.front(MainActivity.class) != null && onScreen("Cellar") != null, 15000));
        onScreen(phone.app.getString(R.string.history_data)).performClick();
        assertTrue(phone.runUntil(() -> phone.front(HistoryDataActivity.class) != null, 5000));
        // A fixed 1.5 seconds after the screen appears lets its first query answer before the
        // caller reads the chart; pick waits the same way.
        phone.run(1500);
        return phone.front(HistoryDataActivity.class);
    }

    /** The picker's wheels turned to the given values, one after the other, as a user turns them. */
    private void turn(int... values) {
        List<NumberPicker> wheels = new ArrayList<>();
        // Only NumberPicker views shown inside the picker's fragment count, in the order
        // shownViews yields them, and their number must match the values given, so turning two
        // wheels on a three-wheel picker fails here.
        for (View v : shownViews(phone.front().findViewById(R.id.fragment))) if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
        assertEquals(values.length, wheels.size());
        for (int i = 0; i < values.length; i++) {
            NumberPicker w = wheels.get(i);
            int old = w.getValue();
            w.setValue(values[i]);
            // setValue does not notify the change listener, so the listener is called by hand with
            // the old and new values, as a user's scroll would call it.
            shadowOf(w).getOnValueChangeListener().onValueChange(w, old, values[i]);
        }
        phone.run(100);
    }

    /** Taps a tab (or "more"), turns the wheels and confirms; answers the history screen once the answer is shown. */
    private HistoryDataActivity pick(View tab, int... wheels) {
        tab.performClick();
        assertTrue(phone.runUntil(() -> phone.front(SelectDateActivity.class) != null, 5000));
        turn(wheels);
        confirm();
        assertTrue(phone.runUntil(() -> phone.front(HistoryDataActivity.class) != null, 5000));
        phone.run(1500);
        return phone.front(HistoryDataActivity.class);
    }

    private void confirm() {
        // txtRight is the confirm button in the picker's title bar; the short run lets its toast
        // or result be handled before the caller checks.
        phone.front().findViewById(R.id.txtRight).performClick();
        phone.run(200);
    }

    /** The chart's points as "label=value". */
    private static String points(HistoryDataActivity a) {
        LineChart chart = a.findViewById(R.id.chart);
        LineDataSet set = chart.getData().getDataSetByIndex(0);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < set.getEntryCount(); i++) {
            // Each x value goes through the chart's own axis formatter, so the label is what the
            // axis would draw, such as "00:05" for a day or "03-06" for a month; y is a float, so
            // it prints as "21.0".
            s.append(chart.getXAxis().getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getX()))
                    .append('=').append(set.getEntryForIndex(i).getY()).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void opensOnTodaysReadingsWithTheirTimesAndStatistics() throws Exception {
        LocalDate d = LocalDate.now();
        int y = d.getYear(), m = d.getMonthValue(), day = d.getDayOfMonth();
        // Two readings at 00:05, twenty seconds apart (20 and 22), one at 00:30 (25), and one a
        // day earlier (40) that must stay out of today's view.
        HistoryDataActivity a = openHistory("AA:00:09:00:00:01", at(y, m, day, 0, 5), 20.0, at(y, m, day, 0, 5) + 20_000, 22.0,
                at(y, m, day, 0, 30), 25.0, at(y, m, day, 0, 5) - 3_600_000L * 24, 40.0);
        String screen = phone.screen();
        assertTrue(screen, screen.contains(d.toString()));
        // The two 00:05 readings share one point at their mean, (20 + 22) / 2 = 21.0.
        assertEquals("00:05=21.0 00:30=25.0", points(a));
        // Minimum 20, maximum 25 and mean 22.3 = (20 + 22 + 25) / 3 come from the three readings,
        // not from the two chart points, which would give a mean of 23.0.
        assertTrue(screen, screen.contains("20.0°C") && screen.contains("25.0°C") && screen.contains("22.3°C"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.chart).getVisibility());
    }

    @Test
    public void withoutReadingsTheEmptyStateShows() throws Exception {
        HistoryDataActivity a = openHistory("AA:00:09:00:00:02");
        assertTrue(phone.screen().contains(phone.app.getString(R.string.no_data)));
        // With no readings the no_data text shows, and the chart is GONE rather than drawn empty.
        assertEquals(View.GONE, a.findViewById(R.id.chart).getVisibility());
    }

    @Test
    public void dayWeekMonthAndYearTabsPickAPeriodAndChartIt() throws Exception {
        // Readings on 6, 8 and 20 March and on 1 July 2023, so each period below keeps a different
        // subset.
        HistoryDataActivity a = openHistory("AA:00:09:00:00:03", at(2023, 3, 6, 10, 0), 18.0, at(2023, 3, 8, 12, 0), 22.0,
                at(2023, 3, 20, 9, 0), 30.0, at(2023, 7, 1, 9, 0), 10.0);
        a.findViewById(R.id.rbtn_day).performClick();
        assertTrue(phone.runUntil(() -> phone.front(SelectDateActivity.class) != null, 5000));
        // Cancelled, the picker comes back on a tap of the date, once however often it is tapped.
        phone.front().findViewById(R.id.iv_dismiss).performClick();
        phone.front().findViewById(R.id.tv_date).performClick();
        phone.run(1100);
        a = pick(phone.front().findViewById(R.id.tv_date), 2023, 3, 8);
        assertTrue(phone.screen().contains("2023-03-08"));
        // Only the 8 March reading falls on that day, and it is labelled by its time of day.
        assertEquals("12:00=22.0", points(a));
        // Week 2 of March 2023 (the 1st is a Wednesday) starts on Monday the 6th.
        a = pick(a.findViewById(R.id.rbtn_week), 23, 2, 1);
        assertTrue(phone.screen(), phone.screen().contains("2023-03  Week 2"));
        // 6 to 12 March holds the 6th and the 8th, while the 20th falls in a later week; their
        // mean, (18 + 22) / 2 = 20.0, is the statistic checked next.
        assertEquals("03-06=18.0 03-08=22.0", points(a));
        assertTrue(phone.screen().contains("20.0°C"));
        a = pick(a.findViewById(R.id.rbtn_month), 2023, 3);
        assertTrue(phone.screen().contains("2023-03"));
        // A month gives one point per day, labelled month-day, and the July reading stays out.
        assertEquals("03-06=18.0 03-08=22.0 03-20=30.0", points(a));
        a = pick(a.findViewById(R.id.rbtn_year), 2023);
        assertTrue(phone.screen().contains("2023"));
        // A year gives one point per month: March averages (18 + 22 + 30) / 3 = 23.3, and July
        // holds its single 10.0.
        assertEquals("2023-03=23.3 2023-07=10.0", points(a));
        assertTrue(phone.screen(), phone.screen().contains("10.0°C") && phone.screen().contains("30.0°C"));
        // The tabs are CheckBoxes acting as one choice: the year tab stays checked and the day
        // tab, picked first, is cleared.
        assertTrue(((android.widget.CheckBox) a.findViewById(R.id.rbtn_year)).isChecked());
        assertFalse(((android.widget.CheckBox) a.findViewById(R.id.rbtn_day)).isChecked());
    }

    @Test
    public void moreAsksARangeOfAtMost30DaysAndOneDayAsADay() throws Exception {
        HistoryDataActivity a = openHistory("AA:00:09:00:00:04", at(2023, 3, 6, 10, 0), 18.0, at(2023, 3, 8, 12, 0), 22.0,
                at(2023, 3, 20, 9, 0), 30.0, LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), 21.0);
        // The third child of the title bar is the "more" button; it is kept in a variable so the
        // same view can be tapped again later.
        View more = ((ViewGroup) a.findViewById(R.id.title_layout)).getChildAt(2);
        more.performClick();
        assertTrue(phone.runUntil(() -> phone.front(SelectDateActivity.class) != null, 5000));
        turn(2023, 3, 10);
        confirm();
        // Only the start, 10 March 2023, is set, so confirming asks for the end with the
        // select_date toast.
        assertEquals(phone.app.getString(R.string.select_date), ShadowToast.getTextOfLatestToast());
        phone.front().findViewById(R.id.tv_end_date).performClick();
        phone.run(100);
        confirm();
        // The untouched end is more than 30 days after 10 March 2023, so max_pick_date refuses it.
        assertEquals(phone.app.getString(R.string.max_pick_date), ShadowToast.getTextOfLatestToast());
        // An end before the start: the app orders them. Reopened, the end picker keeps that end.
        turn(2023, 3, 1);
        phone.run(1000);
        phone.front().findViewById(R.id.tv_end_date).performClick();
        phone.run(100);
        confirm();
        assertTrue(phone.runUntil(() -> phone.front(HistoryDataActivity.class) != null, 5000));
        phone.run(1500);
        // The end, 1 March, came before the start, 10 March; the label shows the two swapped into
        // order.
        assertTrue(phone.screen().contains("2023-03-01-2023-03-10"));
        // The same HistoryDataActivity a is read, so the result returns to the screen that opened
        // the picker: 6 and 8 March fall inside 1 to 10 March, and the 20th does not.
        assertEquals("03-06=18.0 03-08=22.0", points(a));
        // Start and end left on today: a one-day query, labelled by time of day.
        phone.run(1000);
        more.performClick();
        assertTrue(phone.runUntil(() -> phone.front(SelectDateActivity.class) != null, 5000));
        phone.front().findViewById(R.id.tv_end_date).performClick();
        phone.run(100);
        confirm();
        assertTrue(phone.runUntil(() -> phone.front(HistoryDataActivity.class) != null, 5000));
        phone.run(1500);
        // Today to today is labelled as a range but charted as one day, so the midnight reading
        // gets a time label, 00:00, rather than a date.
        assertTrue(phone.screen().contains(LocalDate.now() + "-" + LocalDate.now()));
        assertEquals("00:00=21.0", points(a));
    }

    @Test
    public void theServerComputesInTheDevicesUnitFromRealReadingsOnly() throws Exception {
        // Fahrenheit is chosen here, before openHistory reads the field.
        format = "1";
        LocalDate d = LocalDate.now();
        long t = at(d.getYear(), d.getMonthValue(), d.getDayOfMonth(), 0, 10);
        // Four readings a minute apart: 20 and 30 Celsius are real, while 100 and 99 are values
        // the home screen shows as sensor texts.
        HistoryDataActivity a = openHistory("AA:00:09:00:00:05", t, 20.0, t + 60_000, 100.0, t + 120_000, 99.0, t + 180_000, 30.0);
        // Only the real readings are charted, converted: 20 × 1.8 + 32 = 68.0 and 30 × 1.8 + 32 =
        // 86.0.
        assertEquals("00:10=68.0 00:13=86.0", points(a));
        String screen = phone.screen();
        // The mean 77.0°F = (68 + 86) / 2 leaves out the 100 and 99 readings, which would raise it
        // far above that.
        assertTrue(screen, screen.contains("68.0°F") && screen.contains("77.0°F") && screen.contains("86.0°F"));
    }
}
