/*
 * Job service that does no work: returning false ends each job at once and asks for no reschedule
 * after a stop.
 */
package in.zaldevel.android.services.backgroundServices;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class InternetConnectedService extends JobService {

    @Override
    public boolean onStartJob(JobParameters job) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }

}
