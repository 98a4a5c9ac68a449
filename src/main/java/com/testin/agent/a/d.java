/*
 * Singleton crash handler that keeps the default handler found when it is built. On an uncaught
 * exception it starts an e worker, polls until flag e turns true, then passes control to the a_3
 * callback after a two-second pause, or to the earlier handler. The private a(...) sends the new
 * record plus any saved request as one JSON array. Whenever sending is skipped or fails, it passes
 * the record to com.testin.agent.e.a.a(Context, record).
 */
package com.testin.agent.a;

import android.content.Context;
import android.text.TextUtils;

import com.testin.agent.TestinUncaughtExceptionHandler;

import org.json.JSONArray;
import org.json.JSONObject;

public class d implements Thread.UncaughtExceptionHandler {

	private static d b;
	private Thread.UncaughtExceptionHandler c_2;
	/**
	 * Volatile because worker threads set it while a(int, ...) polls it from the crashing thread;
	 * once true, a later uncaught exception kills the process at once.
	 */
	volatile boolean e = false;
	volatile boolean f = false;
	Context d_2;
	public static TestinUncaughtExceptionHandler a_3 = null;

	private d(Context context) {
    	this.d_2 = context;
    	c_2 = Thread.getDefaultUncaughtExceptionHandler();
    }
	
	/**
	 * Only the first call's Context is kept; later arguments are ignored.
	 */
	public static d a(Context context) {
    	if(b == null)
    		b = new d(context);
    	return b;
    }

	// lets e call the private a(com.testin.agent.b.a)
	static void access$1800(d handler, com.testin.agent.b.a saveAgent) {
		handler.a(saveAgent);
	}
	
	private void a(com.testin.agent.b.a saveAgent){
		com.testin.agent.c.m request = new com.testin.agent.c.m();
        com.testin.agent.b.c db = new com.testin.agent.b.c(d_2);
        com.testin.agent.c.m saveRequest = db.b();
        // Sends only when e.c.a(d_2) is true and either g.h() is true or isReportOnlyWifi() is
        // false; otherwise the record is passed on at once.
        if(com.testin.agent.e.c.a(d_2) && (com.testin.agent.e.g.h() || !h.a.isReportOnlyWifi())){
			switch(Integer.valueOf(saveAgent.c())){
			case 10:
				request.a("submit");
				request.b(com.testin.agent.e.a.a(saveAgent));
				break;
			case 11:
				request.a("exception");
				request.b(com.testin.agent.e.a.b(saveAgent));
				break;	
			}
			// The new request goes first, then any request db.b() returned.
			JSONArray array = new JSONArray();
			array.put(request.a());
			if(saveRequest!=null){
				array.put(saveRequest.a());
			}
			try{
				com.testin.agent.e.g.a((Long)null);
				int version = com.testin.agent.e.d.j(d_2);
				String answer = k.a(com.testin.agent.e.c.a("/cpi/crash"), array.toString(), "submore", version);
				// Returning here still runs the finally block, so e is set on this path too.
				if(TextUtils.isEmpty(answer)){
					com.testin.agent.e.a.a(d_2, saveAgent);
					return;
				}
				JSONObject response = new JSONObject(answer);
		        // A value of 0 calls db.a(-1), and any other value calls db.b(-1), each only when
		        // a saved request was sent; a missing "en" throws into the catch below.
		        switch(response.getInt("en")){
		        case 0:
		        	if(saveRequest!=null)
		        		db.a(-1);
		        	break;
		        default:
		        	com.testin.agent.e.a.a(d_2, saveAgent);
		        	if(saveRequest!=null)
		        		db.b(-1);
		        	
		        	break;
		        }
			}catch(Exception ex){
				com.testin.agent.e.a.a(d_2, saveAgent);
				a(ex);
			}finally{
				e = true;
			}
		}else{
			com.testin.agent.e.a.a(d_2, saveAgent);
			e = true;
		}
		
	}
	
	/**
	 * Swallows every exception, so a failed report never reaches the caller.
	 */
	public static void a(Exception e){
		try {
			if (com.testin.agent.e.g.h() || !h.a.isReportOnlyWifi()){
			    JSONObject report = new JSONObject();				
				report.put("et",  com.testin.agent.e.g.a(e));
				if (com.testin.agent.e.c.a(h.b )) {
					k.a(com.testin.agent.e.c.a("/cpi/crash"), report.toString(), "sdkcatch", 30000);
				}
			}
		}catch(Exception ex) {
		}
	}

	/**
	 * Blocks the caller, sleeping 1 ms per pass; the loop ends only once e is true, which in e.run
	 * only the 0 and 1 branches set.
	 */
	public void a(int type,String crashimpl,String crashMd5)
	{
		if(d_2==null){
			a(new Exception("mContext is null"));
		} else {
			com.testin.agent.e.g.a((Long)null);
			e reporter = new e(this, type,crashimpl,crashMd5);
			reporter.start();
            while(!e){
                try
                {
                    Thread.sleep(1);
                }
                catch (Exception ex)
                {
                	a(ex);
                }
            }
        }
	}
	
	/**
	 * Starts an f and returns without waiting; skipped when there is no context or f is already
	 * true.
	 */
	public void b(int type,String crashimpl,String crashMd5)
	{
		if(d_2!=null&&!f){
			com.testin.agent.e.g.a((Long)null);
			f freport = new f(this, type,crashimpl,crashMd5);
			freport.start();
			}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex)
	{
		if(e){
            android.os.Process.killProcess(android.os.Process.myPid());
		}
		else {
			a(0, com.testin.agent.e.g.a(ex), "");                    
		}
		// When a_3 is set, the previous handler is not called for this exception.
		if(a_3!=null){
			try{
				Thread.sleep(2000);
			}catch(Exception err){
				a(err);
			}
			a_3.testinUncaughtException();
		}else if(c_2!=null) {
			c_2.uncaughtException(thread, ex);
		}   
    }
}
