/*
 * Contract for a prioritized load task that builds its Dispatcher from a task list.
 */
package com.fenvovan.predict;

import java.util.List;

public interface LoadTask {
    Dispatcher createDispatcher(List<? extends LoadTask> list);

    int getLoadPriority();

    String hintOnError();
}
