package com.zenbeno.planet.entity;

/**
 * 搜索到的用户：与 UserSimple 同样的 id、昵称、头像。
 */
public class UserVO extends UserSimple {
}
