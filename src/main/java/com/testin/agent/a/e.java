/*
 * Worker started by d.a(int, ...) that builds a record from the handler's context, the type, 10,
 * "", crashimpl and MD5, then branches on e.d.b(context). Branch 0 sends the record through d's
 * private a, and branch 1 passes it to e.a.a directly. Both paths set d.e so the waiting thread
 * resumes.
 */
package com.testin.agent.a;

class e extends Thread
{
	final d d_2;
	final int a_3;
    final String b;
    final String c;

    e(d crashhandler, int type,final String crashimpl,final String crashMd5)
    {
        super();
    	d_2 = crashhandler;
    	this.a_3 = type;
    	b = crashimpl;
    	c = crashMd5;
    }

	@Override
    public void run()
    {
    	com.testin.agent.b.a saveAgent = com.testin.agent.e.a.a(d_2.d_2 , a_3, 10, "", b, c);
        switch (com.testin.agent.e.d.b(d_2.d_2))
        {
        case 0:
        	d.access$1800(d_2, saveAgent);
            break;

        case 1:
        	try{
        		com.testin.agent.e.a.a(d_2.d_2, saveAgent);
        	}catch(Exception e){
        		d.a(e);
        	}finally{
				d_2.e = true;
        	}
        	break;
        // Leaves d.e unset, so a caller polling in d.a(int, ...) keeps waiting.
        default:
        	break;
        }
        super.run();
    }
}
