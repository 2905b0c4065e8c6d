/*
 * Request record for the Mpc service, handed out from a small static free list guarded by one
 * lock. obtain pops the list head while size is nonzero and otherwise allocates a new object;
 * recycle clears the login fields and the link while size differs from MAX_POOL_SIZE.
 */
package com.cyderia.mpc;

import java.io.Serializable;

import rx.Subscriber;

public class MpcData implements Serializable
{

	public int action;
	public String server;
	public String username;
	public String password;
	public int kind;
	public int cat;
	public int loc;
	public int target;
	public int orderBy;
	public int radius;
	public String session;
	public String tel;
	public String content;
	public String from;
	public String to;
	public String key;
	public String name;
	public long ids;
	public int hash;
	public int state;
	public String identity;
	public int put;
	public int putFrom;
	public int putTo;
	public String carNumber;
	public String carType;
	public float carLength;
	public float carLoad;
	public int repeatInterval;
	public int repeatCount;
	public int carIdle;
	public String carLine;
	public String carMobile;
	public LocationMessage locationMessage;
	public Subscriber<? super MpcResult> subscriber;
	private static final Object SYNC_LOCKER = new Object();

	/**
	 * 缓冲池头指针
	 */
	private static MpcData pool;

	/**
	 * 缓存的消息个数
	 */
	private static int size = 0;

	/**
	 * 最大缓存消息数量
	 */
	private static final int MAX_POOL_SIZE = 5;

	/**
	 * Link to the next free object while this one sits in the pool; obtain sets it to null before
	 * handing the object out.
	 */
	public MpcData next;

	/**
	 * 获取一个空闲消息
	 */
	public static MpcData obtain()
	{
		synchronized(SYNC_LOCKER)
		{
			MpcData data;

			if(size == 0)
			{
				data = new MpcData();//新建一个对象
			}
			else
			{
				data = pool;
				pool = data.next;//传递到下一个空闲对象
				data.next = null;
				size--;
			}

			return data;
		}
	}

	/**
	 * 回收消息，清空登录相关字段
	 */
	public void recycle()
	{
		synchronized(SYNC_LOCKER)
		{
			if(size != MAX_POOL_SIZE)
			{
				// Only these fields are reset, so session, ids, content and the other request
				// fields keep earlier values, and callers must set every field they use.
				this.action = 0;
				this.server = null;
				this.username = null;
				this.password = null;
				this.kind = 0;
				this.locationMessage = null;
				this.next = null;
			}
		}
	}
}
