/*
 * Checks that a handler bound to an activity through EventCenter gets events only while that
 * activity lives. EventBus routes each post by its type: a Result goes to the first method and a
 * String to the second. Once the activity is destroyed, a later post reaches neither method.
 */
package com.talvatra.sale.event;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.talvatra.sale.bean.Result;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventCenterTest {

	/** A screen's handler gets the events posted while it lives, and none once it is destroyed. */
	@Test
	public void boundScreenGetsEventsUntilDestroyed() {
		final List<Object> received = new ArrayList<>();
		ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
		EventCenter.bindContainerAndHandler(screen.get(), new SimpleEventHandler() {
			@Subscribe
			public void onEvent(Result result) {
				received.add(result.getCode());
			}

			@Subscribe
			public void onEvent(String error) {
				received.add(error);
			}
		});

		Result result = new Result();
		result.setCode("SQL_SYN_FINISHED");
		EventCenter.getInstance().post(result);
		EventCenter.getInstance().post("网络错误");
		// Destroying the screen ends the binding, so the next post is not received.
		screen.pause().stop().destroy();
		EventCenter.getInstance().post("after destroy");

		// The list holds the two events in the order they were posted, and nothing from after the
		// destroy.
		assertEquals(List.of("SQL_SYN_FINISHED", "网络错误"), received);
	}
}
