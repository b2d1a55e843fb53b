package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.adapter.DatabaseViewModel
import cn.rentetra.moneybox.entity.GalvolorDo
import cn.rentetra.moneybox.entity.GalvolorEntity
import n0.o.d0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class GalvolorViewModel : DatabaseViewModel() {

    /**
     * Runs on the IO dispatcher, so deleteResult is only posted after both the galvolor and the
     * asset sharing its id have been removed.
     */
    fun deleteGalvolor(entity: GalvolorEntity) = viewModelScope.launch(Dispatchers.IO) {
        dao.deleteGalvolor(entity)
        dao.deleteGalvolorBills(entity.id)
        deleteResult.value.postValue(true)
    }

    // Plain Lazy fields, as GalvolorDetailActivity and EntryAllBillsCoroutine read them from Java.
    @JvmField val deleteResult = lazy { d0<Boolean>() }
    @JvmField val loadState = lazy { d0<Boolean>() }

    fun saveGalvolor(name: String, icon: String?, remark: String?) =
        viewModelScope.launch(Dispatchers.IO, block = SaveGalvolorCoroutine(this, name, icon, remark, null) as suspend CoroutineScope.() -> Unit)

    fun update(entity: GalvolorEntity) =
        viewModelScope.launch(Dispatchers.IO, block = UpdateGalvolorCoroutine(this, entity, null) as suspend CoroutineScope.() -> Unit)

    fun getGalvolorList() = allPrebills

    /**
     * Each read builds a new flow and LiveData, so observers should keep the returned instance
     * rather than reading this property again.
     */
    val allPrebills: LiveData<List<GalvolorDo>>
        get() = dao.flowPrebills()
            .transform()
            .asLiveData()


    // Fills in each galvolor's bill count before passing the list on.
    private fun Flow<List<GalvolorDo>>.transform() = object : Flow<List<GalvolorDo>> {
        override suspend fun collect(collector: FlowCollector<List<GalvolorDo>>) {
            this@transform.collect(
                object : FlowCollector<List<GalvolorDo>> {
                    override suspend fun emit(value: List<GalvolorDo>) {
                        // sortOrder is overwritten in place with the bill count, so the emitted
                        // items never keep their stored sort order.
                        value.forEach { categoryDo ->
                            categoryDo.sortOrder = dao.countGalvolorBills(categoryDo.id)
                        }
                        collector.emit(value)
                    }
                }
            )
        }
    }


}
