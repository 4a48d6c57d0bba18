// Stand-in for Firebase JobDispatcher's JobParameters (served by no registry here): the job a
// JobService is asked to run; the project only passes it along.
package com.firebase.jobdispatcher;

public interface JobParameters {
}
