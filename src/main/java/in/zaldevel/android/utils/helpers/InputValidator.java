/*
 * Checks the text of form fields. On the first rule that fails, each method sets an error message
 * on the field, moves focus to it and returns false. When every rule passes, it returns true and
 * leaves the field untouched.
 */
package in.zaldevel.android.utils.helpers;

import android.util.Patterns;
import android.widget.EditText;

public class InputValidator {
    /**
     * The amount is not trimmed, and text that is not an integer makes Integer.parseInt throw
     * NumberFormatException rather than return false.
     */
    public static boolean validateAmount(EditText editAmount) {
        String amount = editAmount.getText()
            .toString();
        if (amount.equalsIgnoreCase("")) {
            editAmount.setError("Please enter amount");
            editAmount.requestFocus();
            return false;
        } else if (Integer.parseInt(editAmount.getText()
            .toString()) == 0) {
            editAmount.setError("Amount can not be 0");
            editAmount.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Both values are trimmed before comparing. Errors are set only on the confirmation field, and
     * an empty confirmation fails before the two values are compared.
     */
    public static boolean validatePasswordMatch(EditText editPassword, EditText editConfirmPassword) {
        String password = editPassword.getText()
            .toString()
            .trim();
        String confirmPassword = editConfirmPassword.getText()
            .toString()
            .trim();

        if (confirmPassword == null || confirmPassword.isEmpty()) {
            editConfirmPassword.setError("Please confirm password");
            editConfirmPassword.requestFocus();
            return false;
        } else if (!confirmPassword.equals(password)) {
            editConfirmPassword.setError("Passwords do not match!");
            editConfirmPassword.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * The type is appended to the message, so passing "city" shows "Please enter your city".
     */
    public static boolean validateRequired(EditText editText, String type) {
        String required = editText.getText()
            .toString()
            .trim();
        if (required == null || required.isEmpty()) {
            editText.setError("Please enter your " + type);
            editText.requestFocus();
            return false;
        }
        return true;
    }

    public static boolean validateEmail(EditText editText) {
        String email = editText.getText()
            .toString()
            .trim();
        if (email == null || email.isEmpty()) {
            editText.setError("Please enter your email");
            editText.requestFocus();
            return false;
        } else if (!email.matches(Patterns.EMAIL_ADDRESS.pattern())) {
            editText.setError("Please enter valid email address");
            editText.requestFocus();
            return false;
        }
        return true;
    }

    public static boolean validatePhone(EditText editText) {
        String phone = editText.getText()
            .toString()
            .trim();
        if (phone == null || phone.isEmpty()) {
            editText.setError("Please enter your contact number");
            editText.requestFocus();
            return false;
        } else if (!phone.matches("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[0-9]\\d{9}$")) {
            editText.setError("Please enter valid contact number");
            editText.requestFocus();
            return false;
        } else if (phone.length() != 10) {
            editText.setError("Mobile number digits should be 10");
            editText.requestFocus();
            return false;
        }
        return true;
    }


    public static boolean validateName(EditText editText) {
        String name = editText.getText()
            .toString()
            .trim();
        if (name == null || name.isEmpty()) {
            editText.setError("Please enter your username");
            editText.requestFocus();
            return false;
        } else if (!name.matches("[a-zA-Z]+")) {
            editText.setError("Name can contain only alphabets!");
            editText.requestFocus();
            return false;
        }
        return true;
    }

    public static boolean validatePassword(EditText editText) {
        String password = editText.getText()
            .toString()
            .trim();

        if (password == null || password.isEmpty()) {
            editText.setError("Please enter password");
            editText.requestFocus();
            return false;
        } else if (password.length() < 6 || password.length() > 12) {
            editText.setError("Password length should be 6 to 12");
            editText.requestFocus();
            return false;
        }
        return true;
    }

    public static boolean validateUsername(EditText editText) {
        String username = editText.getText()
            .toString()
            .trim();
        if (username == null || username.isEmpty()) {
            editText.setError("Please enter your username");
            editText.requestFocus();
            return false;
        } else if (username.length() < 4) {
            editText.setError("Username must be at least 4 characters");
            editText.requestFocus();
            return false;
        } else if (username.length() > 16) {
            editText.setError("Username can't be greater than 16 characters");
            editText.requestFocus();
            return false;
        }
        return true;
    }

}
