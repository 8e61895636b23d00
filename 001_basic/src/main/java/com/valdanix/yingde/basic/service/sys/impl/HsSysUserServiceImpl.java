/*
 * Manages system user accounts. It loads users for Spring Security login by username or mobile,
 * lists and pages them, and saves them with their role links. It also switches their status,
 * changes or resets passwords, deletes them, and moves them to and from Excel. Organization status
 * reaches users through HsSysOrganizationService: a user is saved or imported disabled when a
 * related organization is disabled, and cannot be re-enabled while one is. New and imported users
 * get the configured default password after it passes through passwordEncoder.
 */
package com.valdanix.yingde.basic.service.sys.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.yingde.basic.aop.annotation.Log;
import com.valdanix.yingde.basic.api.dto.enums.EnableStatusEnum;
import com.valdanix.yingde.basic.api.dto.request.sys.ModifyPasswordDTO;
import com.valdanix.yingde.basic.api.dto.request.sys.SysUserQueryDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysOrganizationDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserBriefDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysOrganization;
import com.valdanix.yingde.basic.dao.entity.sys.SysUser;
import com.valdanix.yingde.basic.dao.entity.sys.SysUserRole;
import com.valdanix.yingde.basic.dao.mapper.sys.SysUserMapper;
import com.valdanix.yingde.basic.security.userdetails.UserDetailsServiceExpansion;
import com.valdanix.yingde.basic.service.sys.HsSysOrganizationService;
import com.valdanix.yingde.basic.service.sys.HsSysUserRoleService;
import com.valdanix.yingde.basic.service.sys.HsSysUserService;
import com.valdanix.yingde.common.exception.ExceptionEnum;
import com.valdanix.yingde.common.exception.UnifiedException;
import com.valdanix.yingde.common.utils.ExcelHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class HsSysUserServiceImpl extends ServiceImpl<SysUserMapper, SysUser> implements HsSysUserService, UserDetailsServiceExpansion {

    /**
     * Order index given to saved users whose DTO has none, and to every imported user.
     */
    private final static Integer DEFAULT_ORDER = 9999;

    /**
     * Plain configured password; it is stored only after passwordEncoder.encode, on create, reset
     * and import.
     */
    @Value("${sys-user.default-password}")
    private String defaultPassword;

    @Resource
    private PasswordEncoder passwordEncoder;
    @Resource
    private SysUserMapper sysUserMapper;
    @Resource
    private HsSysUserRoleService sysUserRoleService;
    @Resource
    private HsSysOrganizationService hsSysOrganizationService;

    @Override
    public UserDetails loadUserByUsernameMobile(String mobile) throws UsernameNotFoundException {
        // The mobile lookup checks only existence: it skips the status check and the unitId step
        // that loadUserByUsername performs.
        SysUser sysUser = sysUserMapper.findByUserMobile(mobile);
        if (sysUser == null) {
            throw new BadCredentialsException(ExceptionEnum.user_not_exist.getMessage());
        }
        return sysUser;
    }

    @Override
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
        SysUser sysUser = sysUserMapper.findByUserName(username);
        if (sysUser == null) {
            throw new BadCredentialsException(ExceptionEnum.user_not_exist.getMessage());
        }
        // Disabled users are rejected here, before any organization lookup.
        if (EnableStatusEnum.UNABLE.getType().equals(sysUser.getStatus())) {
            throw new UnifiedException(ExceptionEnum.USER_STATUS_UNABLE.getMessage());
        }
        // With no matching organization the user is returned with unitId left as loaded.
        SysOrganization organization = hsSysOrganizationService.getById(sysUser.getOrganizationId());
        if (null != organization){
            Set<SysOrganizationDTO> parent = hsSysOrganizationService.getParentByParentId(organization.getParentId());
            SysOrganizationDTO sysOrganizationDTO = new SysOrganizationDTO();
            BeanUtils.copyProperties(organization,sysOrganizationDTO);
            // The user's own organization joins its ancestor set, so an organization with no
            // parent counts as its own unit.
            parent.add(sysOrganizationDTO);
            // Takes the first entry with a null parentId as the unit. Set order decides which one
            // is taken if several qualify, and get(0) throws IndexOutOfBoundsException if none
            // does.
            SysOrganizationDTO unit = parent.stream().filter(e -> null == e.getParentId()).collect(Collectors.toList()).get(0);

            sysUser.setUnitId(unit.getId());
        }
        return sysUser;
    }



    @Override
    public IPage<SysUserDTO> getPage(Page page, SysUserQueryDTO sysUserQueryDTO) {
        // An organization filter widens to that organization plus its children whose status is 1.
        if(null != sysUserQueryDTO.getOrganizationId()){
            Set<SysOrganizationDTO> organizationDTOS = hsSysOrganizationService.getChildrenById(sysUserQueryDTO.getOrganizationId());
            List<Integer> ids = organizationDTOS.stream().filter(e->1==e.getStatus()).map(SysOrganizationDTO::getId).collect(Collectors.toList());
            // The chosen organization is added whatever its status, and the ids replace any ids
            // already on the query.
            ids.add(sysUserQueryDTO.getOrganizationId());
            sysUserQueryDTO.setIds(ids);
        }
        List<SysUserDTO> sysUserDTOS = sysUserMapper.selectUserList(sysUserQueryDTO);
        // Paging happens in memory after loading every match. For example, current 3 and size 10
        // skip 20 rows and return rows 21–30, while the total is the full list size.
        List<SysUserDTO> collect = sysUserDTOS.stream().skip((page.getCurrent()-1) * page.getSize()).limit(page.getSize()).collect(Collectors.toList());
        page.setRecords(collect);
        page.setTotal(sysUserDTOS.size());
        return page;
    }

    @Override
    public List<SysUserDTO> getList(SysUserQueryDTO sysUserQueryDTO) {
        return sysUserMapper.selectUserList(sysUserQueryDTO);
    }

    @Override
    public SysUserDTO getDetail(Integer id) {
        return sysUserMapper.selectDetail(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @Log(desc = "新增用户")
    public boolean addOrUpdate(SysUserDTO sysUserDTO) {
        // The duplicate-username check runs only on create, when id is null; updates skip it.
        if (null == sysUserDTO.getId() && checkExist(sysUserDTO)) {
            throw new UnifiedException(ExceptionEnum.SAVE_DUPLICATE);
        }
        // reSort reads the stored order index for updates, so it must run before saveOrUpdate
        // overwrites that row.
        reSort(sysUserDTO);
        SysUser sysUser = new SysUser();
        BeanUtils.copyProperties(sysUserDTO, sysUser);
        // userName and username differ in name, so copyProperties does not carry this value
        // across.
        sysUser.setUsername(sysUserDTO.getUserName());
        if (null == sysUserDTO.getOrderIndex()) {
            sysUser.setOrderIndex(DEFAULT_ORDER);
        }
        // A password is set only on create; on update the entity's password field stays unset.
        if (sysUserDTO.getId() == null) {
            sysUser.setPassword(passwordEncoder.encode(defaultPassword));
        }
        //当该用户所在的部门有任何一个是禁用状态的时候，新增该用户状态为禁用
        Set<SysOrganizationDTO> sysOrganizationDTOS = hsSysOrganizationService.getParentByParentId(sysUserDTO.getOrganizationId());
        List<SysOrganizationDTO> unAbleParent = sysOrganizationDTOS.stream().filter(e -> EnableStatusEnum.UNABLE.getType().equals(e.getStatus())).collect(Collectors.toList());
        // This can only force a disabled status; otherwise the status copied from the DTO is kept.
        if (CollUtil.isNotEmpty(unAbleParent)) {
            sysUser.setStatus(EnableStatusEnum.UNABLE.getType());
        }
        List<SysUserRole> sysUserRoles = Lists.newArrayList();
        // After saveOrUpdate the entity holds the user id. The role links are then deleted and
        // rebuilt from the DTO, so the stored roles become exactly the DTO's list.
        if (saveOrUpdate(sysUser)) {

            sysUserRoleService.remove(new LambdaQueryWrapper<SysUserRole>()
                    .eq(SysUserRole::getUserId, sysUser.getId()));
            sysUserDTO.getRoles().forEach(e -> sysUserRoles.add(
                    SysUserRole.builder().userId(sysUser.getId()).roleId(e.getId()).build()
            ));
            // The result is true only when both the user row and the role links are saved. The
            // transaction rolls back the user row if this step throws.
            return sysUserRoleService.saveBatch(sysUserRoles);
        }
        // Reached when saveOrUpdate writes nothing; role links are left unchanged.
        return false;
    }

    @Override
    public boolean updateUserBriefInfo(SysUserBriefDTO sysUserBriefDTO) {
        // Only realName, contact, duty and sex change; every other column is written back as
        // loaded.
        SysUser sysUser = getById(sysUserBriefDTO.getId());
        sysUser.setRealName(sysUserBriefDTO.getRealName());
        sysUser.setContact(sysUserBriefDTO.getContact());
        sysUser.setDuty(sysUserBriefDTO.getDuty());
        sysUser.setSex(sysUserBriefDTO.getSex());
        return updateById(sysUser);
    }

    @Override
    public boolean operateStatus(SysUserDTO sysUserDTO) {
        Integer id = sysUserDTO.getId();
        Integer status = sysUserDTO.getStatus();
        // Disabling is unconditional and takes no account of organizations.
        if (EnableStatusEnum.UNABLE.getType().equals(status)) {
            return update(new LambdaUpdateWrapper<SysUser>()
                    .eq(SysUser::getId, id)
                    .set(SysUser::getStatus, status)
            );
        } else if (EnableStatusEnum.ENABLE.getType().equals(status)) {

            // Enabling checks the organizations found from the DTO's organizationId, not from the
            // stored row, and throws if any is disabled.
            Set<SysOrganizationDTO> sysOrganizationDTOS = hsSysOrganizationService.getParentByParentId(sysUserDTO.getOrganizationId());
            List<SysOrganizationDTO> unAbleParent = sysOrganizationDTOS.stream().filter(e -> EnableStatusEnum.UNABLE.getType().equals(e.getStatus())).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(unAbleParent)) {
                throw new UnifiedException(ExceptionEnum.USER_ORG_UNABLE.getMessage());
            }
            return update(new LambdaUpdateWrapper<SysUser>()
                    .eq(SysUser::getId, id)
                    .set(SysUser::getStatus, status)
            );
        } else {
            // Any status other than the enable or disable type is rejected.
            throw new UnifiedException(ExceptionEnum.ERROR_PARAMETER.getMessage());
        }

    }

    @Override
    public boolean modifyPassword(ModifyPasswordDTO modifyPasswordDTO) {
        SysUser sysUser = sysUserMapper.selectById(modifyPasswordDTO.getId());
        // The old password must match the stored hash. The result is true only when exactly one
        // row is updated.
        if (passwordEncoder.matches(modifyPasswordDTO.getOldPass(), sysUser.getPassword())) {
            sysUser.setPassword(passwordEncoder.encode(modifyPasswordDTO.getNewPass()));
            return sysUserMapper.updateById(sysUser) == 1;
        } else {
            throw new UnifiedException(ExceptionEnum.INVALID_LOGIN);
        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean resetPassword(Integer id) {
        // An unknown id returns false and changes nothing.
        SysUser sysUser = sysUserMapper.selectById(id);
        if (sysUser != null) {
            sysUser.setPassword(passwordEncoder.encode(defaultPassword));
            return sysUserMapper.updateById(sysUser) == 1;
        }
        return false;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean delete(Integer id) {
        // Role links are removed only after the user row is deleted. If removal throws, the
        // transaction undoes the delete.
        if (!this.removeById(id)) {
            return false;
        }
        sysUserRoleService.remove(new LambdaQueryWrapper<SysUserRole>()
                .eq(SysUserRole::getUserId, id));
        return true;
    }

    @Override
    public void export(HttpServletResponse response) throws IOException {
        // The list is empty, so the workbook is a header-only import template.
        List<SysUser> users = Lists.newArrayList();
        Workbook workbook = ExcelExportUtil.exportExcel(new ExportParams("人员导入模板", "人员导入模板"), SysUserDTO.class, users);
        // importUser looks each chosen organization name up in getOrganizationSplicingMap, and a
        // name missing there fails the import.
        List<String> organization = hsSysOrganizationService.getOrganizationSplicing(null, 1);
        ExcelHelper.selectList(workbook, 5, 5, organization.toArray(new String[organization.size()]));
        ExcelHelper.selectList(workbook, 4, 4, new String[]{"男", "女"});
        ExcelHelper.exportExcel(response, workbook, "人员导入模板");
    }

    @Override
    public boolean importUser(InputStream inputStream) {
        List<SysUserDTO> sysUserDTOS = Lists.newArrayList();
        try {
            ImportParams importParams = new ImportParams();
            // One title row and one header row are skipped, and only the first sheet is read,
            // matching the template's title row.
            importParams.setTitleRows(1);
            importParams.setHeadRows(1);
            importParams.setStartSheetIndex(0);
            importParams.setSheetNum(1);
            sysUserDTOS = ExcelImportUtil.importExcel(inputStream, SysUserDTO.class, importParams);
        } catch (Exception e) {
            // Any parse failure becomes EXCEL_IMPORT_FAIL; the cause is not kept.
            throw new UnifiedException(ExceptionEnum.EXCEL_IMPORT_FAIL);
        }
        // Every user is loaded so usernames can be checked in memory.
        List<SysUser> existUsers = list();
        List<String> existUserNames = existUsers.stream().map(SysUser::getUsername).collect(Collectors.toList());
        Map<String, SysOrganizationDTO> organizationMap = hsSysOrganizationService.getOrganizationSplicingMap(null, null);
        List<SysUser> sysUsers = Lists.newArrayList();
        for (SysUserDTO e : sysUserDTOS) {
            // Errors carry the row's order value. Throwing aborts the whole file before saveBatch,
            // so no row is saved.
            if (existUserNames.contains(e.getUserName())) {
                throw new UnifiedException("序号：" + e.getOrder() + "," + ExceptionEnum.USER_ALREADY_EXIST.getMessage());
            }
            SysOrganizationDTO matchOrganization = organizationMap.get(e.getOrganizationName());
            if (null == matchOrganization) {
                throw new UnifiedException("序号：" + e.getOrder() + ",对应的部门可能已删除，请检查后下载新模板");
            }
            // Adding the name also rejects repeats within the same file: a second row with the
            // same username throws on its turn.
            existUserNames.add(e.getUserName());
            // The user's status is copied from the matched organization's own status.
            e.setPassword(passwordEncoder.encode(defaultPassword))
                    .setOrderIndex(DEFAULT_ORDER)
                    .setOrganizationId(matchOrganization.getId())
                    .setStatus(matchOrganization.getStatus());
            SysUser sysUser = new SysUser();
            BeanUtils.copyProperties(e, sysUser);
            sysUser.setUsername(e.getUserName());
            sysUsers.add(sysUser);
        }
        return saveBatch(sysUsers);
    }

    @Override
    @Log(desc = "删除用户")
    public String deleteIds(List<Integer> ids) {
        // Removes only user rows and reports the outcome as a Chinese message string.
        boolean b = removeByIds(ids);
        String s;
        if (b){
            s="删除成功";
        }else {
            s="删除失败";
        }
        return s;
    }

    @Override
    @Log(desc = "修改用户")
    public Boolean updateUser(SysUserDTO sysUserDTO) {
        // Delegates to addOrUpdate, so a null id creates a new user rather than updating one.
        return addOrUpdate(sysUserDTO);
    }


    /**
     * True when any user already has exactly this username.
     */
    private boolean checkExist(SysUserDTO sysUserDTO) {
        boolean result = false;
        List<SysUser> sysUsers = this.list(new LambdaQueryWrapper<SysUser>()
                .eq(SysUser::getUsername, sysUserDTO.getUserName())
        );
        if (CollUtil.isNotEmpty(sysUsers)) {
            result = true;
        }
        return result;
    }

    /**
     * Computes the range and direction passed to sysUserMapper.reSort. Moving from 3 to 7 gives
     * action 1, small 3, big 7. Moving from 7 to 3 gives action 0, small 3, big 7. Equal orders
     * give action 0 with small and big the same.
     */
    private void reSort(SysUserDTO sysUserDTO) {
        int action = 0;
        Integer small = 0;
        Integer big = 0;
        Integer afterOrder = sysUserDTO.getOrderIndex();
        if (null != sysUserDTO.getId()) {
            Integer originOrder = this.getById(sysUserDTO.getId()).getOrderIndex();

            // If either order is null, and also for new users, only the new order is passed: small
            // is the new order, big is null, and action stays 0.
            if (null == originOrder || null == afterOrder) {
                small = afterOrder;
                big = null;
            } else {
                // 新的index更大时 action 为1，区间为【originOrder,afterOrder】
                if (originOrder.compareTo(afterOrder) < 0) {
                    action = 1;
                    small = originOrder;
                    big = afterOrder;
                } else {
                    small = afterOrder;
                    big = originOrder;
                }
            }
        } else {
            small = afterOrder;
            big = null;
        }
        sysUserMapper.reSort(small, big, action);
    }

}
