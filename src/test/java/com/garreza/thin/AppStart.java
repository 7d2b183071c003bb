package com.garreza.thin;

import android.app.Activity;
import android.app.Dialog;

import com.garreza.thin.view.activity.FirstActivity;

import org.junit.Test;

/**
 * The README's start command (run with -Dtest=AppStart): starts the launcher against the API
 * server stand-in, accepts the agreement as a user would, and prints the screens it reaches.
 * It asserts nothing; it is not a test.
 */
public class AppStart extends AppTestBase {
    @Test
    public void run() {
        Activity first = start(FirstActivity.class, null);
        Dialog agreement = dialog();
        print("Agreement", agreement.getWindow().getDecorView());
        click(agreement.getWindow().getDecorView(), "同意");
        Activity guide = follow(first);
        print(guide.getClass().getSimpleName(), guide.getWindow().getDecorView());
        // A later start goes straight to home.
        Activity home = follow(start(FirstActivity.class, null));
        waitFor(() -> find(home.getWindow().getDecorView(), "猜你喜欢") != null);
        print(home.getClass().getSimpleName(), home.getWindow().getDecorView());
        if (dialog() != null && dialog().isShowing()) print("Dialog", dialog().getWindow().getDecorView());
    }

    private static void print(String screen, android.view.View root) {
        System.out.println("== " + screen + " ==");
        System.out.print(texts(root));
    }
}
