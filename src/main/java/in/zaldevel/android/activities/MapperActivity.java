/*
 * A base activity that sets activity_mapper as its content after BaseDialogActivity's setup;
 * subclasses that call setContentView afterwards replace it.
 */
package in.zaldevel.android.activities;

import android.os.Bundle;

import in.zaldevel.android.R;

public class MapperActivity extends BaseDialogActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapper);
    }
}
