/*
 * Callback that runs one operation on a ShardedJedis client and returns its K result.
 */
package com.redis.util;

import redis.clients.jedis.ShardedJedis;

/** 
 * <p> 
 * redis客户端抽象接口 
 * <p/> 
 */  
public interface Executor<K> {  
    public K execute(ShardedJedis shardedJedis);  
}
