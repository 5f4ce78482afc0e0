package com.baidu.location.indoor;

import java.util.TimerTask;

/**
 * o's timer task: each run is one update pass of the step detector.
 */
class q extends TimerTask {
    final o a;

    q(o detector) {
        a = detector;
    }

    @Override
    public void run() {
        a.l();
    }
}
