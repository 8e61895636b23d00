package com.valdanix.yingde.basic.security.userdetails;

import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

/**
 * A UserDetailsService that can also look a user up by mobile number.
 */
public interface UserDetailsServiceExpansion extends UserDetailsService {

    UserDetails loadUserByUsernameMobile(String mobile) throws UsernameNotFoundException;
}
