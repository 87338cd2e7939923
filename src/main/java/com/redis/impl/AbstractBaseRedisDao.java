/*
 * Minimal string key/value store that forwards each call to static RedisUtil methods; add and
 * update both call RedisUtil.set, and each mutator returns true once its call returns.
 */
package com.redis.impl;

import com.redis.util.RedisUtil;

import org.springframework.data.redis.core.StringRedisTemplate;

public abstract class AbstractBaseRedisDao {

	StringRedisTemplate redisTemplate;

	protected boolean add(String key, String value) {

		RedisUtil.set(key, value);

		return true;
	}

	/**
	 * 删除对象
	 */
	protected boolean delete(String key) {


		RedisUtil.del(key);

		return true;

	}

	/**
	 * 修改对象
	 */
	protected boolean update(String key, String value) {

		RedisUtil.set(key, value);
		return true;
	}

	protected String get(String key) {
		return RedisUtil.get(key);

	}

}
