/*
 * Response holder with public fields: status, message, text data and timestamps.
 */
package com.talvatra.sale.bean;

import java.util.List;

public class DataBean
{
	public int status;
	public String msg;
	public String data;
	public List<Time> timestamp;

	public class Time
	{
		public long FLastTime;
		public int FPageCount;
	}

}
