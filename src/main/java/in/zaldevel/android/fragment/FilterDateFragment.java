/*
 * Lets the user pick a start date and an end date for filtering and keeps both in
 * MatchTypePreferences. After the view is bound, init loads each Calendar from its saved timestamp
 * and shows both dates. Tapping a row opens a DatePickerDialog whose listener updates the
 * calendar, saves the millis and a "set" flag, and refreshes the label. The two calendars limit
 * each other: the start picker cannot go past the end date, and the end picker cannot go past
 * today or before a saved start.
 */
package in.zaldevel.android.fragment;

import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.utils.DateUtils;
import in.zaldevel.android.utils.MatchTypePreferences;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

import java.util.Calendar;

public class FilterDateFragment extends Fragment {

    TextView filterDateFrom;

    TextView filterDateTo;

    private Context context;
    private MatchTypePreferences prefs;
    /**
     * These hold the chosen dates; the pickers open on them and use them as each other's limits,
     * so initState must set them before any dialog shows.
     */
    private Calendar fromCalendar;
    private Calendar toCalendar;

    /**
     * initState has to run first, because both text updates read prefs and the calendars it
     * creates.
     */
    private void init() {
        initState();
        updateFromText();
        updateToText();
    }

    /**
     * Each calendar starts at its saved date if one was set, otherwise at the current moment.
     */
    private void initState() {
        context = getActivity();
        prefs = new MatchTypePreferences(context);
        fromCalendar = Calendar.getInstance();
        if (prefs.getFlag("from_date_set")) {
            fromCalendar.setTimeInMillis(prefs.getTimestampOr2010("from_date"));
        }
        toCalendar = Calendar.getInstance();
        if (prefs.getFlag("to_date_set")) {
            toCalendar.setTimeInMillis(prefs.getTimestampOr2010("to_date"));
        }
    }

    private void showFromDatePicker() {
        DatePickerDialog.OnDateSetListener fromDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // Only year, month and day change, so the time of day already in the calendar is
                // kept in the saved millis. DatePicker months are 0-based like Calendar.MONTH, so
                // the value passes through unchanged: March arrives as 2.
                fromCalendar.set(Calendar.YEAR, year);
                fromCalendar.set(Calendar.MONTH, month);
                fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                prefs.putBoolean("from_date_set", true);
                prefs.putLong("from_date", fromCalendar.getTimeInMillis());
                updateFromText();
            }
        };
        DatePickerDialog fromDateDialog = new DatePickerDialog(context,
                fromDateListener, fromCalendar.get(Calendar.YEAR),
                fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH));
        // The end date is the latest allowed start, so a start after the end cannot be chosen.
        fromDateDialog.getDatePicker()
                .setMaxDate(toCalendar.getTimeInMillis());
        fromDateDialog.show();
    }

    private void showToDatePicker() {
        DatePickerDialog.OnDateSetListener toDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                toCalendar.set(Calendar.YEAR, year);
                toCalendar.set(Calendar.MONTH, month);
                toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                prefs.putBoolean("to_date_set", true);
                prefs.putLong("to_date", toCalendar.getTimeInMillis());
                updateToText();
            }
        };
        DatePickerDialog toDateDialog = new DatePickerDialog(context,
                toDateListener, toCalendar.get(Calendar.YEAR),
                toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));
        toDateDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        // The start date limits the end only once the user has saved one; otherwise the end may be
        // any day up to now.
        if (prefs.getFlag("from_date_set")) {
            toDateDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
        }
        toDateDialog.show();
    }

    private void updateFromText() {
        BaseDateTime fallback = new DateTime(fromCalendar);
        // After a pick the saved millis equal the calendar's, so both branches show the same date.
        // The flag matters on first display, where an unset date shows the calendar's current
        // moment.
        BaseDateTime dateFrom = prefs.getFlag("from_date_set") ?
                new DateTime(prefs.getTimestampOr2010("from_date")) : fallback;
        filterDateFrom.setText(DateUtils.formatDate(dateFrom.getMillis()));
    }

    private void updateToText() {
        BaseDateTime fallback = new DateTime(toCalendar);
        BaseDateTime dateTo = prefs.getFlag("to_date_set") ?
                new DateTime(prefs.getTimestampOr2010("to_date")) : fallback;
        filterDateTo.setText(DateUtils.formatDate(dateTo.getMillis()));
    }

    public void onClickFilterDateFromLayout() {
        showFromDatePicker();
    }

    public void onClickFilterDateToLayout() {
        showToDatePicker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filter_date, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before init, because the text updates write to filterDateFrom and
        // filterDateTo.
        ButterKnife.bind(this, view);
        init();
    }
}
