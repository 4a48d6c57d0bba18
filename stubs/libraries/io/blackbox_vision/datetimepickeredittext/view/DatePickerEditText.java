// Stand-in for DateTimePicker EditText's DatePickerEditText (io.blackbox_vision:datetimepicker-
// edittext, served by no registry here): an EditText that shows a date in the given DateFormat and
// opens a date picker (no later than the max date) when it gains focus or is tapped; the picked
// date is what getDate() returns. The picker is a DatePickerDialog on the view's own context; the
// FragmentManager given to setManager is not needed for it.
package io.blackbox_vision.datetimepickeredittext.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerEditText extends AppCompatEditText {

    private DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
    private Calendar date;
    private Long maxDate;

    public DatePickerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_NULL);
        setCursorVisible(false);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker();
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            showPicker();
        }
    }

    public void setManager(FragmentManager manager) {
    }

    public void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
        showDate();
    }

    /** The latest date the picker offers, as "dd/MM/yyyy". */
    public void setMaxDate(String maxDate) {
        try {
            this.maxDate = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).parse(maxDate).getTime();
        } catch (ParseException e) {
            this.maxDate = null;
        }
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
        showDate();
    }

    public void setDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        setDate(calendar);
    }

    public Date getDate() {
        return date == null ? null : date.getTime();
    }

    private void showDate() {
        if (date != null) {
            setText(dateFormat.format(date.getTime()));
        }
    }

    private void showPicker() {
        Calendar shown = date != null ? date : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, dayOfMonth);
                setDate(picked);
            }
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate);
        }
        dialog.show();
    }
}
